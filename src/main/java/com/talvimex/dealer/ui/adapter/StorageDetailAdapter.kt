/*
 * Binds each storage detail row into a four-line list item, where the label and value on the
 * fourth line depend on the screen type given to the constructor. The first and third lines are
 * filled by CodeUtils from the code and brand fields, and the second line always shows the goods
 * name. Inbound screens show instoreNum, while write-off, sales, online and offline screens show
 * outstoreNum.
 */
package com.talvimex.dealer.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.talvimex.dealer.utils.CodeUtils

class StorageDetailAdapter(val type: Int) : BaseQuickAdapter<StorageDetailInfo.RowsEntity, BaseViewHolder>
(R.layout.item_common_four_list, null) {
    override fun convert(helper: BaseViewHolder, item: StorageDetailInfo.RowsEntity) {

        // A type that matches no branch leaves the fourth line and iv_back as the layout or an
        // earlier binding of this holder set them.
        when (type) {
            Constants.toInStorageStatisticsFragment -> {
                helper.setText(R.id.tv_left_4, "入库数量").setText(R.id.tv_right_4, "${item.instoreNum}")
            }
            Constants.toInStorageSelectFragment,
            Constants.toInStorageNoScanSelectFragment, Constants.toInStoragEpeningSelectFragment,
            Constants.toInStorageAdjustSelectFragment -> {
                // On the select screens an empty inbound count is shown as a fixed text marker
                // instead of a number.
                if (item.instoreNum == "") {
                    helper.setText(R.id.tv_left_4, "入库数量").setText(R.id.tv_right_4, "库存充足")
                } else {
                    helper.setText(R.id.tv_left_4, "入库数量").setText(R.id.tv_right_4, "${item.instoreNum}")
                }
                // Only these branches and the online/offline branch touch iv_back. Other types
                // never set its visibility here.
                helper.setVisible(R.id.iv_back, false)
            }
            Constants.toOutStorageStatisticsFragment, Constants.toWriteOffOutSelectFragment -> {
                helper.setText(R.id.tv_left_4, "核销数量").setText(R.id.tv_right_4, "${item.outstoreNum}")
            }
            Constants.toOnlineFragment, Constants.toOfflineFragment  -> {
                helper.setText(R.id.tv_left_4, "售出数量").setText(R.id.tv_right_4, "${item.outstoreNum}")
                helper.setVisible(R.id.iv_back, false)
            }
            Constants.toSalesReturnSelectFragment -> {
                helper.setText(R.id.tv_left_4, "退货数量").setText(R.id.tv_right_4, "${item.instoreNum}")
            }
            Constants.toDestroyOutSelectFragment -> {
                helper.setText(R.id.tv_left_4, "销毁数量").setText(R.id.tv_right_4, "${item.outstoreNum}")
            }
        }

        // CodeUtils fills both the label and the value views of lines one and three, so the
        // adapter sets no text there itself.
        CodeUtils.getCode(item.oem, item.gtinCode, item.companyOwnCoding, helper.getView<TextView>(R.id.tv_left_1),
                helper.getView<TextView>(R.id.tv_right_1))
        CodeUtils.getBrandNameOrAccKind(item.goodsType, item.brandName, helper.getView<TextView>(R.id.tv_left_3),
                helper.getView<TextView>(R.id.tv_right_3))
        helper.setText(R.id.tv_left_2, "产品名称").setText(R.id.tv_right_2, "${item.goodsName}")
    }

}
