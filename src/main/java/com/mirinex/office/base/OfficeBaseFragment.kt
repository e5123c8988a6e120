/*
 * Empty Fragment subclass that adds no members or behaviour.
 */
package com.mirinex.office.base

import androidx.fragment.app.Fragment

class OfficeBaseFragment: Fragment(){
}
