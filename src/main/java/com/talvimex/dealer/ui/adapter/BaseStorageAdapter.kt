/*
 * Binds stock order rows into the shared five-row label and value layout. The screen constant
 * passed at construction decides which labels and which fields of StoreOrderListInfo.RowsBean are
 * shown. Because that type is fixed for the adapter's life, every row of one list goes through the
 * same branch of convert, so a recycled holder is always rebound with the same views hidden or
 * shown. Inbound and outbound statistics turn numeric type codes into labels, and the SKU branches
 * hand the code and brand rows to CodeUtils. The return, write-off and destroy lists hide the
 * fifth row and fill four rows.
 */
package com.talvimex.dealer.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvimex.dealer.R
import com.talvimex.dealer.common.constants.Constants
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.utils.CodeUtils

/**
 * type should match one of the Constants handled in convert. Any other value reaches the empty
 * else branch, so the rows keep only the layout's own text.
 */
class BaseStorageAdapter(private val type: Int) : BaseQuickAdapter<StoreOrderListInfo.RowsBean, BaseViewHolder>(R.layout.item_common_five_list,null){

    override fun convert(helper: BaseViewHolder, item: StoreOrderListInfo.RowsBean) {
        when (type) {
            // The inbound order list and inbound statistics share this branch, so both read the
            // instore fields.
            Constants.toInStorageSelectFragment,//入库 单
            Constants.toInStorageStatisticsFragment -> {//入库 统计
                // Label and value pairs for rows 1 to 5. tv_right_4 starts empty and takes the type
                // code below.
                helper.setText(R.id.tv_left_1, "入库单号")
                        .setText(R.id.tv_right_1, "" + item.instoreOrderNo)
                        .setText(R.id.tv_left_2, "入库数量")
                        .setText(R.id.tv_right_2, "" + item.instoreTotalNum)
                        .setText(R.id.tv_left_3, "入库仓库")
                        .setText(R.id.tv_right_3, "" + item.warehouseName)
                        .setText(R.id.tv_left_4, "入库类型")
                        .setText(R.id.tv_right_4, "")
                        .setText(R.id.tv_left_5, "入库时间")
                        .setText(R.id.tv_right_5, "" + item.createTime)
                // An empty instoreType shows "有码入库", the same as code 0. A non-numeric string
                // makes toInt() throw. A null, or a code outside 0–4, leaves tv_right_4 empty.
                if (item.instoreType != "") {
                    // Each branch parses instoreType again, and the first match wins. For example,
                    // "3" fails the tests for 0, 1 and 2, so row 4 shows "调整入库".
                    if (item.instoreType?.toInt() == 0) {
                        helper.setText(R.id.tv_right_4, "有码入库")
                    } else if (item.instoreType?.toInt() == 1) {
                        helper.setText(R.id.tv_right_4, "退货入库")
                    } else if (item.instoreType?.toInt() == 2) {
                        helper.setText(R.id.tv_right_4, "无码入库")
                    } else if (item.instoreType?.toInt() == 3) {
                        helper.setText(R.id.tv_right_4, "调整入库")
                        // For code 3, a total of "0" or "" replaces the row 2 value with "库存充足".
                        // The test is on the raw string, so a total such as "00" still shows as a
                        // number. Row 2's label is set again to the same text it already had.
                        if (item.instoreTotalNum == "0" || item.instoreTotalNum == "") {
                            helper.setText(R.id.tv_left_2, "入库数量")
                                    .setText(R.id.tv_right_2, "库存充足")
                        }
                    }else if (item.instoreType?.toInt() == 4){
                        // Code 4 gets the same zero-total override as code 3; codes 0 to 2 always
                        // show the raw total.
                        helper.setText(R.id.tv_right_4, "期初入库")
                        if (item.instoreTotalNum == "0" || item.instoreTotalNum == "") {
                            helper.setText(R.id.tv_left_2, "入库数量")
                                    .setText(R.id.tv_right_2, "库存充足")
                        }
                    }
                } else {
                    helper.setText(R.id.tv_right_4, "有码入库")
                }
            }
            // Outbound statistics read the outstore fields. Unlike the inbound branch, no type
            // code changes row 2 here, so the raw total always shows.
            Constants.toOutStorageStatisticsFragment -> {//出库 统计
                helper.setText(R.id.tv_left_1, "出库单号")
                        .setText(R.id.tv_right_1, "" + item.outstoreOrderNo)
                        .setText(R.id.tv_left_2, "出库数量")
                        .setText(R.id.tv_right_2, "" + item.outstoreTotalNum)
                        .setText(R.id.tv_left_3, "出库仓库")
                        .setText(R.id.tv_right_3, "" + item.warehouseName)
                        .setText(R.id.tv_left_4, "出库类型")
                        .setText(R.id.tv_right_4, "")
                        .setText(R.id.tv_left_5, "出库时间")
                        .setText(R.id.tv_right_5, "" + item.createTime)
                // An empty outstoreType shows "核销出库", the same as code 0. Only codes 0–3 set text;
                // others leave tv_right_4 empty.
                // A non-numeric string makes toInt() throw.
                if (item.outstoreType != "") {
                    if (item.outstoreType?.toInt() == 0) {
                        helper.setText(R.id.tv_right_4, "核销出库")
                    } else if (item.outstoreType?.toInt() == 1) {
                        helper.setText(R.id.tv_right_4, "销毁出库")
                    } else if (item.outstoreType?.toInt() == 2) {
                        helper.setText(R.id.tv_right_4, "线上售出")
                    } else if (item.outstoreType?.toInt() == 3) {
                        helper.setText(R.id.tv_right_4, "线下售出")
                    }
                } else {
                    helper.setText(R.id.tv_right_4, "核销出库")
                }
            }
            // SKU inbound rows hide the fifth row and the arrow, and rows 2 and 4 get fixed labels
            // here. The label and value views of rows 1 and 3 are passed to CodeUtils together
            // with the item's code and brand fields.
            Constants.toSKUInStorageStatisticsFragment-> {//按sku 入库
                //显示特殊布局
                helper.setGone(R.id.lin_five, false).setVisible(R.id.iv_to, false)
                        .setText(R.id.tv_left_2, "产品名称")
                        .setText(R.id.tv_right_2, "" + item.goodsName)
                        .setText(R.id.tv_left_4, "入库数量")
                        .setText(R.id.tv_right_4, "" + item.sum)
                //编码 类型
                CodeUtils.getCode(item.oem, item.gtinCode, item.companyOwnCoding, helper.getView<TextView>(R.id.tv_left_1), helper.getView<TextView>(R.id.tv_right_1))
                CodeUtils.getBrandNameOrAccKind(item.goodsType, item.brandName, helper.getView<TextView>(R.id.tv_left_3), helper.getView<TextView>(R.id.tv_right_3))
            }
            // Same layout as the SKU inbound branch; only the row 4 label differs, and item.sum
            // fills row 4 in both.
            Constants.toSKUWriteOffStatisticsFragment-> {//按sku 核销
                //显示特殊布局
                helper.setGone(R.id.lin_five, false).setVisible(R.id.iv_to, false)
                        .setText(R.id.tv_left_2, "产品名称")
                        .setText(R.id.tv_right_2, "" + item.goodsName)
                        .setText(R.id.tv_left_4, "核销数量")
                        .setText(R.id.tv_right_4, "" + item.sum)
                //编码 类型
                CodeUtils.getCode(item.oem, item.gtinCode, item.companyOwnCoding, helper.getView<TextView>(R.id.tv_left_1), helper.getView<TextView>(R.id.tv_right_1))
                CodeUtils.getBrandNameOrAccKind(item.goodsType, item.brandName, helper.getView<TextView>(R.id.tv_left_3), helper.getView<TextView>(R.id.tv_right_3))
            }
            // Returns read the instore fields, while write-offs and destroys read the outstore
            // fields. All three hide the fifth row, put createTime in row 4 and leave the arrow as
            // the layout sets it.
            Constants.toSalesReturnSelectFragment ->{//退货
                helper.setGone(R.id.lin_five, false)
                        .setText(R.id.tv_left_1, "退货单号")
                        .setText(R.id.tv_right_1, "" + item.instoreOrderNo)
                        .setText(R.id.tv_left_2, "退货数量")
                        .setText(R.id.tv_right_2, "" + item.instoreTotalNum)
                        .setText(R.id.tv_left_3, "退货仓库")
                        .setText(R.id.tv_right_3, "" + item.warehouseName)
                        .setText(R.id.tv_left_4, "退货时间")
                        .setText(R.id.tv_right_4, "" + item.createTime)
            }
            // Write-off rows read the outstore order number and total, the same fields as the
            // outbound statistics branch.
            Constants.toWriteOffOutSelectFragment ->{//核销
                helper.setGone(R.id.lin_five, false)
                        .setText(R.id.tv_left_1, "核销单号")
                        .setText(R.id.tv_right_1, "" + item.outstoreOrderNo)
                        .setText(R.id.tv_left_2, "核销数量")
                        .setText(R.id.tv_right_2, "" + item.outstoreTotalNum)
                        .setText(R.id.tv_left_3, "核销仓库")
                        .setText(R.id.tv_right_3, "" + item.warehouseName)
                        .setText(R.id.tv_left_4, "核销时间")
                        .setText(R.id.tv_right_4, "" + item.createTime)
            }
            // Destroy rows bind exactly the same fields as write-off rows; only the labels differ.
            Constants.toDestroyOutSelectFragment ->{//销毁
                helper.setGone(R.id.lin_five, false)
                        .setText(R.id.tv_left_1, "销毁单号")
                        .setText(R.id.tv_right_1, "" + item.outstoreOrderNo)
                        .setText(R.id.tv_left_2, "销毁数量")
                        .setText(R.id.tv_right_2, "" + item.outstoreTotalNum)
                        .setText(R.id.tv_left_3, "销毁仓库")
                        .setText(R.id.tv_right_3, "" + item.warehouseName)
                        .setText(R.id.tv_left_4, "销毁时间")
                        .setText(R.id.tv_right_4, "" + item.createTime)
            }else -> {}
        }
    }
}
