/*
 * Formats epoch-millisecond timestamps as date strings, parses strings back to milliseconds, and
 * derives weekday and week values from the default calendar and time zone. Each call builds its
 * own SimpleDateFormat or Calendar, so no formatter state is shared between calls. handleDate
 * truncates both its input and the current time to midnight before subtracting, so it counts
 * calendar days.
 */
package com.gf.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DyTimeUtils {
    fun formatTime(time: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(time)
    }

    fun getSundayOfThisWeek(): String {

            val format = SimpleDateFormat("yyyy-MM-dd")
            val c = Calendar.getInstance()
            // DAY_OF_WEEK is 1 for Sunday; subtracting one and mapping 0 to 7 gives Monday 1
            // through Sunday 7.
            var day_of_week = c[Calendar.DAY_OF_WEEK] - 1
            if (day_of_week == 0) {
                day_of_week = 7
            }
            // Moving 7 minus that index ahead lands on the coming Sunday, e.g. Wednesday (3) moves
            // 4 days; on Sunday it moves 0.
            c.add(Calendar.DATE, -day_of_week + 7)
            return format.format(c.time)
        }
    fun getWeekOfThisMonth(): String {
            val c = Calendar.getInstance()
            // The week number follows the default locale's first-day-of-week and minimal-days
            // rules.
            return c[Calendar.WEEK_OF_MONTH].toString()
        }

    fun formatTimeMonth(time: Long): String {
        val format = SimpleDateFormat("yyyy-MM")
        return format.format(time)
    }

    fun formatTimeYear(time: Long): String {
        val format = SimpleDateFormat("yyyy")
        return format.format(time)
    }

    fun formatTime(time: Long, format: String): String {
        val sdr = SimpleDateFormat(format)
        return sdr.format(Date(time))
    }

    /**
     * 日期转化时间戳
     *
     * @param timeStr
     * @param format（"yyyy-MM-dd HH:mm"）
     * @return
     */
    fun getTimeMillis(timeStr: String, format: String = "yyyy-MM-dd HH:mm"): Long {
        val simpleDateFormat = SimpleDateFormat(format)
        // parse throws ParseException when the start of timeStr does not match the pattern.
        return simpleDateFormat.parse(timeStr)!!.time
    }

    fun getTimeWeekFormat(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> return "星期天"
            2 -> return "星期一"
            3 -> return "星期二"
            4 -> return "星期三"
            5 -> return "星期四"
            6 -> return "星期五"
            7 -> return "星期六"
        }
        return ""
    }

    //时间换算
    fun calculateTime(time: Int): String {
        // Same seconds-to-mm:ss conversion as CalculateUtils, e.g. 65 gives 01:05.
        if (time >= 60) {
            val minute: Int = time / 60; //分
            val second: Int = time % 60; //秒
            return if (minute in 0..9){
                if (second in 0..9) {
                    ("0" + minute + ":0" + second)
                } else {
                    ("0" + minute + ":" + second)
                }
            }else{
                if (second in 0..9) {
                    (minute.toString() + ":0" + second)
                } else {
                    (minute.toString() + ":" + second)
                }

            }
        } else if (time < 60) {
            val second: Int = time
            return if (second in 0..9){
                ("00:0$second")
            }else{
                ("00:$second")

            }
        }

        return ""
    }

    /**
     * 处理时间-天
     * @return 天数差值
     */
    @Throws(ParseException::class)
    fun handleDate(time: Long): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = Date(time)
        // Formatting and re-parsing drops the time of day, leaving local midnight for both dates.
        val old = sdf.parse(sdf.format(date))
        val now = sdf.parse(sdf.format(Date()))
        val oldTime = old.time
        val nowTime = now.time
        // Integer division by one day of milliseconds, e.g. yesterday 23:59 against today gives 1;
        // a future time gives a negative count.
        return (nowTime - oldTime) / (24 * 60 * 60 * 1000) //未来时间减过去时间，获取相差天数
    }
}
