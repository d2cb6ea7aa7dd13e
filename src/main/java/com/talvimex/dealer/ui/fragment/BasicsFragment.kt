/*
 * Shows a product's basic details from a ShopDetailInfo passed in through setBean. init fills the
 * labels, and tapping one of five picture views opens a certificate image dialog. setBean has to
 * run before init or onClick, because both read the lateinit mBean. The dialog's fragment manager
 * is taken from the host activity in onActivityCreated and reused for every dialog.
 */
package com.talvimex.dealer.ui.fragment

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.widget.TextView

import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.dialog.ShowCertificateDialog
import com.talvimex.dealer.utils.CodeUtils
import com.kotlin.base.ui.fragment.BaseFragment

/**
 * Serves as its own click listener for the certificate pictures; its state comes from setBean and
 * onActivityCreated rather than from constructor arguments.
 */
class BasicsFragment : BaseFragment(), View.OnClickListener {

    companion object {

        /**
         * Tag passed with every ShowCertificateDialog shown from onClick.
         */
        private val TAG = "BasicsFragment"
    }


    /**
     * Support fragment manager of the host activity, filled in onActivityCreated and used by every
     * onClick branch; it stays null until then.
     */
    private var mFragmentManager: FragmentManager? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By onActivityCreated the fragment is attached, so activity is non-null at this point.
        mFragmentManager = activity!!.supportFragmentManager
    }

    /** -------------------------------------------- 供外部缓存设置 ---------------------------------------*/
    //详情实体
    private lateinit var mBean: ShopDetailInfo

    /**
     * Stores the detail entity, which must happen before init, since reading the uninitialized
     * lateinit mBean there throws UninitializedPropertyAccessException.
     */
    fun setBean(bean: ShopDetailInfo) {
        mBean = bean
    }

    /** -------------------------------------------- UI改变 --------------------------------------------*/
    override fun init() {
        //GTIN商品编码
        CodeUtils.getCode(mBean.oem, mBean.gtinCode, mBean.companyOwnCoding, requireView().findViewById<TextView>(R.id.tv_left_gtin_code), requireView().findViewById<TextView>(R.id.tv_gtin_code));
        //商品属性 1.原厂 2.品牌 3.普通
        when (mBean.accKind) {
            "1" -> requireView().findViewById<TextView>(R.id.tv_acckind).text = "原厂件"
            "2" -> requireView().findViewById<TextView>(R.id.tv_acckind).text = "品牌件"
            "3" -> requireView().findViewById<TextView>(R.id.tv_acckind).text = "普通件"
            "" -> requireView().findViewById<TextView>(R.id.tv_acckind).text = "品牌件"
        }
        //商品品牌
        requireView().findViewById<TextView>(R.id.tv_brand_name).text = mBean.brandName;
        //商品名称
        requireView().findViewById<TextView>(R.id.tv_real_goods_name).text = mBean.realGoodsName;
        //通用品名
        requireView().findViewById<TextView>(R.id.tv_goods_name).text = mBean.goodsName;
        //目标市场
        requireView().findViewById<TextView>(R.id.tv_target_market).text = mBean.targetMarket;
        //包装量
        requireView().findViewById<TextView>(R.id.tv_packed_weight).text = mBean.packedWeight;
        //标准
        requireView().findViewById<TextView>(R.id.tv_standard).text = mBean.standard;
        //计量单位
        requireView().findViewById<TextView>(R.id.tv_unit).text = mBean.unit;
        //包装类型
        requireView().findViewById<TextView>(R.id.tv_format).text = mBean.format;
        //质保期
        requireView().findViewById<TextView>(R.id.tv_expiration_date).text = mBean.extCommonInfoVo.expirationDate + mBean.extCommonInfoVo.expirationDateUnit;
        // Only these five picture views get this fragment as their click listener, so they are the
        // only ids onClick has to match.
        for (id in intArrayOf(R.id.iv_brand_certificate_pic, R.id.iv_quality_certificate_pic, R.id.iv_report_pic, R.id.iv_stand, R.id.iv_standard_text)) {
            requireView().findViewById<View>(id).setOnClickListener(this)
        }

    }

    /***---------------------------------------- 点击事件 ------------------------------------------*/
    override fun onClick(v: View) {
        // Each branch builds a new ShowCertificateDialog whose URL is the fixed viewer address
        // with one of the bean's stored paths appended as the path value, then shows it under TAG.
        when (v.id) {
        //  品牌证书
            R.id.iv_brand_certificate_pic -> {
                ShowCertificateDialog().setmUrl("http://images.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=" + mBean.brandCertificatePic).show(mFragmentManager, TAG);
            }
        //  质量证书
            R.id.iv_quality_certificate_pic -> {
                // The quality certificate path is read from extCommonInfoVo, not from the bean
                // itself like the other pictures.
                ShowCertificateDialog().setmUrl("http://images.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=" + mBean.extCommonInfoVo.qualityCertificatePic).show(mFragmentManager, TAG);
            }
        // 检测报告
            R.id.iv_report_pic -> {
                ShowCertificateDialog().setmUrl("http://images.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=" + mBean.reportPic).show(mFragmentManager, TAG);
            }
        // 标准证书
            R.id.iv_stand -> {
                ShowCertificateDialog().setmUrl("http://images.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=" + mBean.standard).show(mFragmentManager, TAG);
            }
        //执行标准
            R.id.iv_standard_text -> {
                ShowCertificateDialog().setmUrl("http://images.example/qfycode-web-mgmt/uploadImage/viewImage.do?path=" + mBean.standardText).show(mFragmentManager, TAG);
            }
        }
    }

    /**
     * Layout for this page; init reads every view through requireView, which throws if this
     * layout's view has not been created yet.
     */
    override fun setLayout(): Int {
        return R.layout.fragment_dealer_basics
    }

}
