/*
 * Builds, configures and shows a date picker that starts on today's date and keeps its title in
 * step with the wheels.
 */
package com.talvimex.dealer.utils

import android.app.Activity

import com.talvimex.dealer.weight.citypicker.ConvertUtils
import com.talvimex.dealer.weight.datepicker.DatePicker
import com.kotlin.base.utils.StringUtils

object DatePickerUtil {
    
    fun getDatePicker(context: Activity): DatePicker {
        val picker = DatePicker(context)
        picker.setCanceledOnTouchOutside(true)
        picker.setUseWeight(true)
        picker.setResetWhileWheel(true)
        picker.setTopPadding(ConvertUtils.toPx(context, 14f))
        picker.setRangeEnd(2111, 1, 11)
        picker.setRangeStart(1900, 1, 1)
        setSelectedItem(picker)
        // Each callback builds the title from the value just wheeled plus the picker's current
        // selection for the other two fields. After any wheel moves, the title reads
        // year-month-day joined by hyphens.
        picker.setOnWheelListener(object : DatePicker.OnWheelListener {
            override fun onYearWheeled(index: Int, year: String) {
                picker.setTitleText("$year-${picker.selectedMonth}-${picker.selectedDay}")
            }

            override fun onMonthWheeled(index: Int, month: String) {
                picker.setTitleText("${picker.selectedYear}-$month-${picker.selectedDay}")
            }

            override fun onDayWheeled(index: Int, day: String) {
                picker.setTitleText("${picker.selectedYear}-${picker.selectedMonth}-$day")
            }
        })
        // The picker is shown before it is returned, so callers attach any result listener to a
        // dialog that is already visible.
        picker.show()
        return picker
    }

    private fun setSelectedItem(picker: DatePicker) {
        val currentYear = StringUtils.getCurrentYear()
        val currentMonth = StringUtils.getCurrentMonth()
        val currenDay = StringUtils.getCurrenDay()
        // toInt throws NumberFormatException if any of the date strings is not a plain integer.
        picker.setSelectedItem(currentYear.toInt(),currentMonth.toInt(),currenDay.toInt())
    }

}
