package com.talvimex.dealer.data.protocol

import java.io.Serializable

/**
* 扫码商品详情
*
 */
data class ScanGoodsDetailInfo(
    val gtinCode: String,// 条码
    val goodsName: String,// 商品名称
    val goodsAssortmentThree: String,// 零件名称
    val goodsType: String,// 商品类型
    val brandName: String,// 品牌名称
    val warehouseId: String,// 仓库id
    val warehousePrice: String,// 仓库sku价格
    val warehouseName: String,// 仓库名
    val oem: String,// OEM码
    val companyOwnCoding: String,//供应商编码
    val id: String// 主键id
) : Serializable
