/*
 * Lets the user drill down through three levels of goods categories and sends the final choice
 * back over the Rx bus. classIfy holds the current level. loadData asks the presenter for the
 * children of mPid, or for the root at level 1, and onGetSelectAssortResult fills two parallel
 * lists that the adapter shows. Tapping a row records its name and id and writes the name into
 * that level's header. Confirming either loads the next level or, after level 3, posts a
 * ProductEvent and closes; cancelling clears the headers and restarts at level 1.
 */
package com.talvimex.dealer.ui.activity

import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.talvimex.dealer.R
import com.talvimex.dealer.base.preference.Preference
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.talvimex.dealer.event.ProductEvent
import com.talvimex.dealer.injection.component.DaggerStorageFiltrateComponent
import com.talvimex.dealer.presenter.SearchFiltratePresenter
import com.talvimex.dealer.presenter.view.SearchFiltrateView
import com.talvimex.dealer.ui.adapter.DealerFiltrateAdapter
import com.talvimex.dealer.utils.UIUtils
import com.eightbitlab.rxbus.Bus
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.dealer_activity_search_bind_filtrate_second.*

import java.util.ArrayList
import java.util.HashMap

/**
 * 描述： 三级联动
 */
class DealerSearchBindFiltrateSecondActivity : BaseMvpActivity<SearchFiltratePresenter>(), SearchFiltrateView, View.OnClickListener {

    private var mName: String? = null
    private var mPid: String? = null
    /**
     * Current level, from 1 to 3. onClick raises it past 3 only on the way to posting the result
     * and finishing.
     */
    private var classIfy: Int = 1
    /**
     * Parallel to mStrings: position i in both lists refers to the same category, so an item click
     * reads the display name from one and the id from the other.
     */
    private var mDataEntities: MutableList<SelectAssortInfo>? = null
    private var mStrings: MutableList<String>? = null
    /**
     * Read from the launching intent and handed back unchanged in the ProductEvent; a missing
     * extra is sent as an empty string.
     */
    private var mCodeType: String? = null


    private var mAdapter: DealerFiltrateAdapter? = null

    override fun injectComponent() {
        DaggerStorageFiltrateComponent.builder()
                .activityComponent(mActivityComponent)
                .build()
                .inject(this)
        mPresenter.mView = this
    }


    override fun setOnClickListenter() {
        mIvClose.setOnClickListener(this)
        mIvSure.setOnClickListener(this)
        mIvCancel.setOnClickListener(this)
        // Relies on initView having created mAdapter already. Only the header for the current
        // level changes. At level 3 the first arrow also switches to black_to and the level-two
        // text turns gray, which the cancel branch of onClick reverts.
        mAdapter!!.setOnItemClickListener { _, _, i ->
            mName = mStrings!![i]
            mPid = mDataEntities!![i].goodsassortmentid
            when (classIfy) {
                1 -> mTvFiltrateOne!!.text = mName
                2 -> {
                    mTvFiltrate1Iv!!.visibility = View.VISIBLE
                    mTvFiltrateTwo!!.text = mName
                }
                3 -> {
                    mTvFiltrate1Iv!!.setImageResource(R.drawable.black_to)
                    mTvFiltrateTwo!!.setTextColor(UIUtils.getColor(R.color.dealer_common_text_gray))
                    mTvFiltrate2Iv!!.visibility = View.VISIBLE
                    mTvFiltrateThree!!.text = mName
                }
            }
        }
    }

    override fun initData() {

        loadData()

    }

    fun loadData() {
        // Fresh lists each time, so a new level replaces the previous rows rather than extending
        // them. onGetSelectAssortResult depends on these lists being non-null.
        mStrings = ArrayList()
        mDataEntities = ArrayList()
        val map = HashMap<String, String>()
        map.put("_tokenApp", Preference.getInstance().token)
        // Level 1 asks for top-level categories with pid "0". Deeper levels need a row tapped on
        // the level above, which confirming waits for.
        if (classIfy == 1) {
            map.put("pid", "0")
        } else {
            map.put("pid", "" + mPid!!)
        }

        mPresenter.getSelectAssort(map)
    }

    override fun initView() {
        tv_title.text = "筛选"
        mCodeType = intent.getStringExtra("codeType")

        mStrings = ArrayList()
        mAdapter = DealerFiltrateAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mRecyclerView.adapter = mAdapter
    }

    override fun setLayoutResID(): Int = R.layout.dealer_activity_search_bind_filtrate_second

    override fun onGetSelectAssortResult(t: List<SelectAssortInfo>) {
        // Names are appended in the same order as the entities, so positions stay aligned; the
        // adapter then receives the whole name list.
        mDataEntities!!.addAll(t)
        for (i in 0 until t.size) {
            mStrings!!.add(t[i].goodsassortmentname)
        }
        mAdapter!!.setNewData(mStrings)

    }

    override fun onGetGoodNameListResult(t: SearchBindInfo) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mIvClose -> {
                finish()
            }
            R.id.mIvSure -> {
                // Nothing is confirmed before a row has been tapped.
                if (mPid == null) return
                // Example: with classIfy at 3 this makes it 4, so the branch below posts the event
                // with the last tapped id instead of loading a fourth level.
                classIfy++
                if (classIfy > 3) {
                    Bus.send(ProductEvent(mCodeType ?: "", "", mPid!!, Constants.toSearchBindFiltrateSecondActivity))
                    finish()
                } else {
                    loadData()
                }
            }
            R.id.mIvCancel -> {
                // Puts the headers and arrows back to their look before any level-3 selection,
                // then reloads the top level.
                classIfy = 1
                mTvFiltrateOne!!.text = ""
                mTvFiltrate1Iv!!.visibility = View.INVISIBLE
                mTvFiltrate1Iv!!.setImageResource(R.drawable.yellow_to)
                mTvFiltrateTwo!!.setTextColor(UIUtils.getColor(R.color.dealer_common_text_yellow))
                mTvFiltrateTwo!!.text = ""
                mTvFiltrate2Iv!!.visibility = View.INVISIBLE
                mTvFiltrateThree!!.text = ""
                loadData()
            }
        }
    }

}
