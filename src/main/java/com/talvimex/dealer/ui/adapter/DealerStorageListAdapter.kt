/*
 * Binds each InputCloudListInfo to a storage-order row with its code, bind count, order number,
 * name and creation time, then sets the status label and the two action buttons from its status.
 * Both buttons are registered as child clicks on every bind, so taps reach the adapter's
 * item-child click listener, while their visibility decides which one can be pressed.
 */
package com.talvimex.dealer.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.utils.CodeUtils

class DealerStorageListAdapter
    : BaseQuickAdapter<InputCloudListInfo, BaseViewHolder>(R.layout.dealer_item_storagelist, null) {
    override fun convert(holder: BaseViewHolder, bean: InputCloudListInfo) {
        // Null codes become empty strings before CodeUtils sees them.
        CodeUtils.getCode(
            bean.oem ?: "",
            bean.gtinCode ?: "",
            bean.companyOwnCoding ?: "",
            holder.getView(R.id.tv_left_bar_code),
            holder.getView(R.id.tv_barcode)
        )

        // Type "4" shows a fixed stock-sufficient text in place of partsCodeNum.
        if (bean.type == "4") {
            holder.setText(R.id.tv_bind_number, "库存充足")

        } else {
            holder.setText(R.id.tv_bind_number, "" + bean.partsCodeNum)

        }
        holder.setText(R.id.tv_receipt_number, "" + bean.orderNo)
            .setText(R.id.tv_product_name, bean.goodsName)
            .setText(R.id.tv_create_time, "" + bean.createTime)
            .addOnClickListener(R.id.btn_cancel)
            .addOnClickListener(R.id.btn_ruyuncang)

        //状态 1待入库 2已取消 3已入库
        when (bean.status) {
            "1" -> {
                // Only a pending row offers the ruyuncang button, and cancel is hidden here too.
                holder.setText(R.id.tv_status, "待入库")
                    .getView<View>(R.id.tv_status).visibility = View.VISIBLE
                holder.getView<View>(R.id.btn_ruyuncang).visibility = View.VISIBLE
                holder.getView<View>(R.id.btn_cancel).visibility = View.GONE
            }
            "2" -> {
                // Each status branch sets every view's visibility again, since a recycled row may
                // carry the settings of its previous item, for example a tv_status hidden by the
                // else branch.
                holder.setVisible(R.id.tv_status, true)
                    .setText(R.id.tv_status, "已取消")
                holder.getView<View>(R.id.btn_cancel).visibility = View.GONE
                holder.getView<View>(R.id.btn_ruyuncang).visibility = View.GONE
            }
            "3" -> {
                holder.setVisible(R.id.tv_status, true)
                    .setText(R.id.tv_status, "已入库")
                holder.getView<View>(R.id.btn_cancel).visibility = View.GONE
                holder.getView<View>(R.id.btn_ruyuncang).visibility = View.GONE
            }
            else -> {
                // An unknown or null status hides the label and both buttons.
                holder.getView<View>(R.id.tv_status).visibility = View.GONE
                holder.getView<View>(R.id.btn_cancel).visibility = View.GONE
                holder.getView<View>(R.id.btn_ruyuncang).visibility = View.GONE
            }
        }

    }

}
