/*
 * Statistics filter screen that collects a date range, a goods type and three text criteria, then
 * posts them as one StatisticsFiltrateEvent on the Bus and closes. The click handlers set up in
 * initView send both date fields to the presenter's date picker. The presenter answers through
 * onGetPickDate with the chosen date and the same request code. The radio listeners set up in
 * initData only change labels and the goodsType field. Nothing is sent until the filter button is
 * pressed.
 */
package com.talvimex.dealer.ui.activity

import android.view.View
import android.widget.RadioGroup

import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.event.StatisticsFiltrateEvent
import com.talvimex.dealer.injection.component.DaggerStatisticsFiltrateComponent
import com.talvimex.dealer.presenter.StaristicsFiltratePresenter
import com.talvimex.dealer.presenter.view.StatiaricsFiltrateView
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ext.onClick
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.StringUtils
import kotlinx.android.synthetic.main.activity_staristics_filtrate.*

/**
 * 统计筛选页面
 */
class StatisticsFiltrateActivity : BaseMvpActivity<StaristicsFiltratePresenter>(),StatiaricsFiltrateView,View.OnClickListener {

    // Request codes passed to getDatePick and handed back in onGetPickDate to pick the target
    // field; they only need to differ from each other.
    companion object {
        const val START_TIME = 10001   //开始时间
        const val LAST_TIME = 1002    //截止时间
    }

    // Stays empty until a brand option is checked, and is set back to empty by the all-products
    // option; it is sent unchanged in the event.
    private var goodsType = ""     // 商品类型

    override fun setLayoutResID(): Int = R.layout.activity_staristics_filtrate

    override fun injectComponent() {
        DaggerStatisticsFiltrateComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter needs this view reference before it can deliver onGetPickDate.
        mPresenter.mView = this
    }

    override fun initView() {
        //设置页面标题
        val title = intent.getIntExtra("intent_type", 0)
        tv_title.text = "筛选"
        // A missing extra reads as 0, so only the write-off constant switches the label.
        mTvTime.text = if (title == Constants.toSKUWriteOffStatisticsFragment) "核销时间" else "入库时间"

        iv_back.onClick (this)
        mTvStartTime.onClick(this)
        mTvLastTime.onClick(this)
        mBtnReset.onClick(this)
        mBtnFiltrate.onClick(this)
    }

    override fun initData() {

        //选择商品码类型
        mRgCode.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Only the label and hint change here; which code type was chosen is not stored or
                // sent, so the event carries only the entered text.
                when(mRgCode.checkedRadioButtonId){
                    R.id.mRbGtin -> {
                        mTVLeftCode.text = "商品条码"
                        mEtRightCode.hint = "请输入商品条码"
                    }
                    R.id.mRbOEM -> {
                        mTVLeftCode.text = "OEM"
                        mEtRightCode.hint = "请输入OEM"
                    }

                    R.id.mRbOwnCode -> {
                        mTVLeftCode.text = "厂商自编码"
                        mEtRightCode.hint = "请输入厂商自编码"
                    }
                }
            }
        })

        //选择品牌
        mRgBrand.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The options map to goodsType as follows: mRbriginal gives "1", mRbBrand gives
                // "2", mRbSimaple gives "3", and mRbAllProduct gives an empty string.
                when(mRgBrand.checkedRadioButtonId){
                    R.id.mRbBrand -> {
                        goodsType = "2"
                    }

                    R.id.mRbSimaple -> {
                        goodsType = "3"
                    }

                    R.id.mRbriginal -> {
                        goodsType = "1"
                    }

                    R.id.mRbAllProduct -> {
                        goodsType =""
                    }
                }
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            //回到上个页面
            R.id.iv_back -> {
                finish()
            }

            //开始时间
            R.id.mTvStartTime -> mPresenter.getDatePick(this, START_TIME)

            //截止时间
            R.id.mTvLastTime -> mPresenter.getDatePick(this, LAST_TIME)

            //重置
            R.id.mBtnReset -> {
                // Reset sets both dates to today and clears the text fields, but leaves the radio
                // groups and goodsType unchanged.
                mTvStartTime.text = StringUtils.getCurrentDay()
                mTvLastTime.text = StringUtils.getCurrentDay()
                mEtRightCode.setText("")
                mEtRightBrand.setText("")
                mEtRightProduct.setText("")

            }
            //筛选
            R.id.mBtnFiltrate -> {
                // The argument order is start date, end date, goodsType, code, brand, product; the
                // dates are sent as the text currently shown.
                Bus.send(StatisticsFiltrateEvent(mTvStartTime.text.toString(), mTvLastTime.text.toString(),
                        goodsType,mEtRightCode.text.toString(),mEtRightBrand.text.toString(),mEtRightProduct.text.toString()))
                finish()
            }
        }
    }

    /**
     * 日历选择
     */
    override fun onGetPickDate(t: String, type: Int) {
        // Any code other than START_TIME fills the end date field.
        if (type == START_TIME) {
            mTvStartTime.text = t
        } else {
            mTvLastTime.text = t
        }
    }
}
