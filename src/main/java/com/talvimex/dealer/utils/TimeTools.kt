/*
 * Formats a duration in milliseconds as a Chinese day/hour/minute/second string with two-digit
 * hour, minute and second fields.
 */
package com.talvimex.dealer.utils

object TimeTools {

    /**
     * 时间转换
     */
    fun getCountTimeByLong(finishTime: Long): String {
        // The sub-second remainder is dropped. A negative input falls through every branch and
        // yields "00时00分00秒".
        var totalTime = (finishTime / 1000).toInt() //秒

        val timeStringBuilder = StringBuilder()
        val day: Int
        val hour: Int
        val minute: Int
        val second: Int

        if (3600 <= totalTime) {
            hour = totalTime / 3600
            totalTime -= 3600 * hour
        } else {
            hour = 0
        }

        if (60 <= totalTime) {
            minute = totalTime / 60
            totalTime -= 60 * minute
        } else {
            minute = 0
        }

        if (totalTime >= 0) {
            second = totalTime
        } else {
            second = 0
        }
        // Days are taken from the hour count, so hours are printed mod 24. For example, 90061000
        // ms gives 25 h, 1 min and 1 s, printed as "1天01时01分".
        day = hour / 24
        if (day!=0){
            timeStringBuilder.append(day).append("天")
        }
        if (hour % 24 < 10) {
            timeStringBuilder.append(0)
            timeStringBuilder.append((hour % 24)).append("时")
        } else {
            timeStringBuilder.append((hour % 24)).append("时")
        }

        if (minute < 10) {
            timeStringBuilder.append(0)
            timeStringBuilder.append(minute).append("分")
        } else {
            timeStringBuilder.append(minute).append("分")
        }
        // Seconds are shown only when the duration is under one day; for example, 3725000 ms
        // prints "01时02分05秒".
        if (day==0){
            if (second < 10) {
                timeStringBuilder.append(0)
                timeStringBuilder.append(second).append("秒")
            } else {
                timeStringBuilder.append(second).append("秒")
            }
        }
        return timeStringBuilder.toString()
    }
}
