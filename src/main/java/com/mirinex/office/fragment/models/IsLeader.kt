package com.mirinex.office.fragment.models

/**
 * 用户是否为领导
 */
data class IsLeader(var isUserLeader: String)
