/*
 * Password checks built on regular expressions. Null or blank input fails validation and rates 低;
 * otherwise strength returns 低, 中 or 高.
 */
package com.mirinex.user.ext

import java.util.regex.Pattern

/**
 * 检验密码(首位为数字或字母，共6-17位，不能全为数字或全为字母)
 */
fun String?.isPwd(): Boolean {
    if (this.isNullOrBlank()) {
        return false
    }
    // The first character must be a letter or digit, followed by 5–16 characters of any kind, so
    // 6–17 in total. The lookaheads reject strings made only of digits or only of letters:
    // "abcdef" fails, while "abc12!" passes.
    val passwordRegex = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z].{5,16}\$"
    val p = Pattern.compile(passwordRegex)
    val m = p.matcher(this)
    return m.matches()
}

/**
 * 密码强弱度判断
 */
fun String?.pwdStrong(): String {
    if (this.isNullOrBlank() || this.length < 6) {
        return "低"
    }
    val regexZ = "\\d*"
    val regexS = "[a-zA-Z]+"
    val regexT = "\\W+\$"
    val regexZT = "\\D*"
    val regexST = "[\\d\\W]*"
    val regexZS = "\\w*"
    val regexZST = "[\\w\\W]*"

    // The checks run in order and the first full match wins. "abc123" fails the digit, letter,
    // symbol, non-digit and digit-or-symbol patterns and matches \w*, giving 中. "abc12!" matches
    // only [\w\W]*, giving 高.
    if (Pattern.compile(regexZ).matcher(this).matches()) {
        return "低"
    }

    if (Pattern.compile(regexS).matcher(this).matches()) {
        return "低"
    }

    if (Pattern.compile(regexT).matcher(this).matches()) {
        return "低"
    }
    if (Pattern.compile(regexZT).matcher(this).matches()) {
        return "中"
    }
    if (Pattern.compile(regexST).matcher(this).matches()) {
        return "中"
    }
    if (Pattern.compile(regexZS).matcher(this).matches()) {
        return "中"
    }
    if (Pattern.compile(regexZST).matcher(this).matches()) {
        return "高"
    }
    return "低"
}
