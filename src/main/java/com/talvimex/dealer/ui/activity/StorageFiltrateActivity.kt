/*
 * Collects filter criteria for a storage record list and publishes them on the Bus. init relabels
 * the two text inputs according to the intent_type extra and routes every click to onClick. Both
 * date fields are filled through DatePickerUtil pickers, and the end date is checked against the
 * start date. Reset restores both dates to the current day and clears the inputs. Filtrate sends a
 * StorageFiltrateEvent built from the two dates and the two inputs, then closes the screen.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.widget.Toast

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.event.StorageFiltrateEvent
import com.talvimex.dealer.utils.DatePickerUtil
import com.talvimex.dealer.weight.datepicker.DatePicker
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.activity_storage_filtrate.*

class StorageFiltrateActivity : BaseActivity(), View.OnClickListener {
    private var lastStartTime = ""
    private var lastEndTime = ""
    override fun init() {
        tv_title.text = "筛选"
        // Defaults to 0 when the extra is absent. A value that matches no branch leaves the
        // layout's own labels and hints unchanged.
        val intentType = intent.getIntExtra("intent_type", 0)
        if (intentType == Constants.toSalesReturnSelectFragment){
            mTvLeft1.text = "退货单号"
            mTvLeft2.text = "仓库名称"
            mEtRight1.hint = "请输入退货单号"
            mEtRight2.hint = "请输入仓库名称"
        }else if (intentType == Constants.toWriteOffOutSelectFragment){
            mTvLeft1.text = "核销单号"
            mTvLeft2.text = "仓库名称"
            mEtRight1.hint = "请输入核销单号"
            mEtRight2.hint = "请输入仓库名称"
        }else if (intentType == Constants.toDestroyOutSelectFragment){
            mTvLeft1.text = "销毁单号"
            mTvLeft2.text = "仓库名称"
            mEtRight1.hint = "请输入单号"
            mEtRight2.hint = "请输入仓库名称"
        }else if (intentType == Constants.toInStorageStatisticsFragment || intentType == Constants.toInStorageSelectFragment){
            mTvLeft1.text = "入库单号"
            mTvLeft2.text = "仓库名称"
            mEtRight1.hint = "请输入入库单号"
            mEtRight2.hint = "请输入仓库名称"
        }else if (intentType == Constants.toOutStorageStatisticsFragment || intentType == Constants.toWriteOffOutSelectFragment){
            mTvLeft1.text = "单号"
            mTvLeft2.text = "仓库名称"
            mEtRight1.hint = "请输入单号"
            mEtRight2.hint = "请输入仓库名称"
        }
        // All five views share this activity as their listener, so onClick tells them apart by
        // view id.
        iv_back.onClick(this)
        mTvStartTime.onClick(this)
        mTvLastTime.onClick(this)
        btn_reset.onClick(this)
        btn_filtrate.onClick(this)
    }

    override fun setLayoutResID(): Int {
        return R.layout.activity_storage_filtrate
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.mTvStartTime -> {
                // Picking a start date only rewrites the start label. No range check happens here;
                // it runs only when an end date is picked.
                DatePickerUtil.getDatePicker(this)
                        .setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
                            override fun onDatePicked(year: String?, month: String?, day: String?) {
                                // Joins the picked parts with hyphens in year-month-day order.
                                // This text is later sent verbatim in the filter event.
                                mTvStartTime.text = year + "-" + month + "-" + day
                            }
                        })
            }
            R.id.mTvLastTime -> {
                DatePickerUtil.getDatePicker(this)
                        .setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
                            override fun onDatePicked(year: String?, month: String?, day: String?) {
                                mTvLastTime.text = year + "-" + month + "-" + day
                                val s = year + "-" + month + "-" + day
                                // an end date before the start date resets both dates to today
                                if (s < mTvStartTime.text.toString()) {
                                    mTvStartTime.text = StringUtils.getCurrentDay()
                                    mTvLastTime.text = StringUtils.getCurrentDay()
                                    val toast = Toast.makeText(this@StorageFiltrateActivity, "最终时间不应小于开始时间", Toast.LENGTH_SHORT)
                                    toast.show()
                                    return
                                }
                                // Reached only when the end date is not earlier than the start
                                // date, so the field holds the last accepted end date.
                                lastEndTime = year + "-" + month + "-" + day
                            }
                        })
            }
            R.id.btn_reset -> {
                // Reset neither sends an event nor closes the screen, so the user still has to
                // press filtrate.
                mTvStartTime.text = StringUtils.getCurrentDay()
                mTvLastTime.text = StringUtils.getCurrentDay()
                mEtRight1.setText("")
                mEtRight2.setText("")
            }
            R.id.btn_filtrate ->{
                // Values are read from the views' current text at the moment of the click, in the
                // order start date, end date, first input, second input.
                Bus.send(StorageFiltrateEvent(mTvStartTime.text.toString(),mTvLastTime.text.toString(),mEtRight1.text.toString(),mEtRight2.text.toString()))
                // The screen closes once the event is posted; nothing is returned through an
                // activity result.
                finish()
            }
        }
    }
}
