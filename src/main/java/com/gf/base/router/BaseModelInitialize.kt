/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.gf.base.router

class BaseModelInitialize
