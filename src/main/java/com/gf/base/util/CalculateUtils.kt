/*
 * Turns a count of seconds into a zero-padded minutes:seconds string, e.g. 125 gives 02:05 and 45
 * gives 00:45.
 */
package com.gf.base.util

object CalculateUtils {
    //时间换算
    fun calculateTime(time: Int): String{
    if (time>=60) {
    val minute: Int = time/60;//分
    val second: Int = time%60;//秒
    // Minutes of ten or more stay unpadded, so 725 gives 12:05.
    return if(minute in 0..9){
    if(second in 0..9){
    "0${minute}:0${second}";
    }else{
    "0${minute}:${second}";
    }

    }else{
    if(second in 0..9){
    "${minute}:0${second}";
    }else{
    "${minute}:${second}";
    }
    }
    }else if (time<60){
    val second: Int = time
    return if(second in 0..9){
    "00:0${second}";
    }else{
    "00:${second}";
    }
    }
    return ""

}
}
