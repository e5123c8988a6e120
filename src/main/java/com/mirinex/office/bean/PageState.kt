/*
 * Four page display states, from loading through success, error or empty.
 */
package com.mirinex.office.bean

enum class PageState { LOADING, SUCCESS, ERROR, EMPTY }
