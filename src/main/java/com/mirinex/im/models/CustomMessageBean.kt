/*
 * Carries a built view and whether it goes inside the bubble or the row.
 */
package com.mirinex.im.models

import android.view.View

class CustomMessageBean (
    var addViewType: CustomAddType,
    var contentView: View
)
