/*
 * Fills a pair of label and value TextViews from part data. One method picks which identifying
 * code to show, and the other two show brand or part-kind text chosen from the kind codes "1",
 * "2", "3" or empty.
 */
package com.talvimex.dealer.utils

import android.widget.TextView

import com.kotlin.base.utils.StringUtils

object CodeUtils {

    /**
     * 获取 编码类型  (oem码、条形码、自编码)
     */
    fun getCode(oem: String, gtinCode: String, companyOwnCoding: String, tvLeft: TextView, tvRight: TextView) {
        // The order of checks sets the priority: OEM wins over the barcode, and the barcode wins
        // over the manufacturer's own code. If none passes, both views show an unknown-type and
        // bad-data message.
        if (StringUtils.isStringNotNull(oem)) {
            tvLeft.text = "OEM"
            tvRight.text = oem
        } else if (StringUtils.isStringNotNull(gtinCode)) {
            tvLeft.text = "商品条码"
            tvRight.text = StringUtils.delGtinCode(gtinCode)
        } else if (StringUtils.isStringNotNull(companyOwnCoding)) {
            tvLeft.text = "厂商自编码"
            tvRight.text = companyOwnCoding
        } else {
            tvLeft.text = "未知类型"
            tvRight.text = "数据有误"
        }
    }

    /**
     * 获取 品牌 、 配件种类
     *
     * @param accKind   配件类型
     */
    fun getBrandNameOrAccKind(accKind: String, brandName: String,tvLeft: TextView, tvRight: TextView) {
        if (brandName.isNotEmpty()) {
            tvLeft.text = "品　　牌"
            tvRight.text = brandName
        } else {
            // Reached only with an empty brand name. A kind of "2" or empty shows the brand label
            // with that empty name, and any other unlisted kind leaves both views unchanged.
            when (accKind) {
                "1" -> {
                    tvLeft.text = "配件种类"
                    tvRight.text = "原厂件"
                }
                "2","" -> {
                    tvLeft.text = "品　　牌"
                    tvRight.text = brandName
                }
                "3" -> {
                    tvLeft.text = "配件种类"
                    tvRight.text = "普通件"
                }
            }
        }
    }


    /**
     * 获取 品牌
     *
     * @param accKind   配件类型
     */
    fun getBrandNameAndAccKind(accKind: String, brandName: String, tvAccKind: TextView, tvBrandName: TextView) {
        // Unlisted kind codes leave tvAccKind as it was, while tvBrandName is set in every case.
        when (accKind) {
            "1" -> {
                tvAccKind.text = "原厂件"
            }
            "2" -> {
                tvAccKind.text = "品牌件"
            }
            "3" -> {
                tvAccKind.text = "普通件"
            }
            "" -> {
                tvAccKind.text = "品牌件"
            }
        }
        tvBrandName.text = brandName
    }

}
