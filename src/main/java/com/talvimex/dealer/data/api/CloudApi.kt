/*
 * Declares the Retrofit endpoints on the cloud warehouse service. They cover code lookups and
 * scans for checking, selling, destroying and returning goods, stock warnings and messages, price
 * changes, inbound and outbound order lists, stock-take results, the employee profile and
 * warehouse upkeep. Each method sends a POST to a relative path under dzcode-web-cloud-warehouse
 * ending in .do, appended to the Retrofit base URL, and delivers its result through an RxJava
 * Observable. Replies with data come wrapped in BaseResp, with paged lists also wrapped in
 * BaseListInfo, and action-only calls return BaseBean. The interface keeps no state and needs no
 * call order.
 */
package com.talvimex.dealer.data.api

import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.data.protocol.MainInfo
import com.talvimex.dealer.data.protocol.MineDetailInfo
import com.talvimex.dealer.data.protocol.MsgCountInfo
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.talvimex.dealer.data.protocol.PriceInfo
import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.data.protocol.BaseResp

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface CloudApi {


    /**
     * 查询编码
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkStockCodeList.do")
    fun getCloudCodelist(@QueryMap map: HashMap<String, String>): Observable<BaseResp<List<String>>>

    /**
     * 扫码查看商品详情
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkScanGoodsDetail.do")
    fun checkScanGoodsDetail(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<ScanGoodsDetailInfo>>

    /**
     * 扫码查询、销售、损毁
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkScan.do")
    fun writeOffScanCode(@QueryMap params: Map<String, String>): Observable<BaseBean>

    /**
     * 扫码销毁接口
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/destoryCodeByScan.do")
    fun submitDestoryScanCode(@QueryMap params: HashMap<String, String>): Observable<BaseBean>

    /**
     * 查询预警列表
     */
    @POST("dzcode-web-cloud-warehouse/product/pageGoodsWarningForApp.do")
    fun getPageGoodsWarningForApp(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<EarlyWarmingInfo>>>

    /**
     * 查询消息列表
     */
    @POST("dzcode-web-cloud-warehouse/product/pageGoodsWarningForAppNotice.do")
    fun getPageGoodsWarningForAppNotice(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<EarlyWarmingInfo>>>

    /**
     * 设置未读改已读
     */
    @POST("dzcode-web-cloud-warehouse/cloudMsg/readingMsg.do")
    fun getReadingMsg(@QueryMap map: HashMap<String, String>): Observable<BaseBean>

    /**
     * 查询商品改价列表
     */
    @POST("dzcode-web-cloud-warehouse/product/pageGoodsChangePriceList.do")
    fun getGoodsChangePriceList(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<ProductRiseInfo>>>

    /**
     * 应用茶品价格设置
     */
    @POST("dzcode-web-cloud-warehouse/product/setUpGoodsPrice.do")
    fun setUpGoodsPrice(@QueryMap map: HashMap<String, String>): Observable<BaseBean>

    /**
     * 获取单个茶品信息
     */
    @POST("dzcode-web-cloud-warehouse/product/getGoodsAndChangePrice.do")
    fun getGoodsAndChangePrice(@QueryMap params: HashMap<String, String>): Observable<BaseResp<ProductRiseDetailInfo>>

    /**
     * 改价应用和取消
     */
    @POST("dzcode-web-cloud-warehouse/product/changeGoodsPriceSatus.do")
    fun getChangeGoodsPriceSatus(@QueryMap map: HashMap<String, String>): Observable<BaseBean>

    /**
     * 获取销毁主页数据
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkStockAndClassify.do")
    fun getCheckStockAndClassify(): Observable<BaseResp<MainInfo>>

    /**
     * 得到查看价格
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/getPrice.do")
    fun getPrice(@QueryMap map: HashMap<String, String>): Observable<BaseResp<PriceInfo>>

    /**
     * 查询消息数量
     */
    @POST("dzcode-web-cloud-warehouse/cloudMsg/selectMsgNum.do")
    fun getSelectMsgNum(@QueryMap map: HashMap<String, String>): Observable<BaseResp<MsgCountInfo>>

    /**
     * Returns the same MsgCountInfo type as getSelectMsgNum, but it takes no parameter map. The
     * request therefore has no query string of its own, and none of the filters a caller would put
     * in getSelectMsgNum's map can be passed here.
     */
    @POST("dzcode-web-cloud-warehouse/cloudMsg/queryCloudMsgCount.do")
    fun queryCloudMsgCount(): Observable<BaseResp<MsgCountInfo>>

    /**
     * 查询消息列表
     */
    @POST("dzcode-web-cloud-warehouse/cloudMsg/selectMsgList.do")
    fun getSelectMsgList(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<MsgListInfo>>>

    /**
     * 入库列表查询
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkInstoreOrderList.do")
    fun checkInstoreOrderList(@QueryMap map: Map<String, String>): Observable<BaseResp<StoreOrderListInfo>>

    /**
     * 入库详情
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkInstoreDetilList.do")
    fun checkInstoreDetilList(@QueryMap map: Map<String, String>): Observable<BaseResp<StorageDetailInfo>>

    /**
     * Outbound counterpart of checkInstoreOrderList. Both return StoreOrderListInfo, as do
     * checkSKUSold and checkSKUInstore, so code that renders that type can show any of these four
     * results. It takes a read-only Map, so a mapOf(...) literal works without copying into a
     * HashMap.
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkOutstoreOrderList.do")
    fun checkOutstoreOrderList(@QueryMap map: Map<String, String>): Observable<BaseResp<StoreOrderListInfo>>

    /**
     * 出库详情
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkOutstoreDetilList.do")
    fun checkOutstoreDetilList(@QueryMap map: Map<String, String>): Observable<BaseResp<StorageDetailInfo>>

    /**
     * 核单保存
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkout.do")
    fun submitWriteOffScanCode(@QueryMap params: Map<String, String>): Observable<BaseBean>

    /**
     * 扫码退货
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/salesReturn.do")
    fun submitSalesReturnScanCode(@QueryMap params: HashMap<String, String>): Observable<BaseBean>

    /**
     * 扫码售单查询
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkSKUSold.do")
    fun checkSKUSold(@QueryMap params: Map<String, String>): Observable<BaseResp<StoreOrderListInfo>>

    /**
     * 扫码入库单查询
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkSKUInstore.do")
    fun checkSKUInstore(@QueryMap params: Map<String, String>): Observable<BaseResp<StoreOrderListInfo>>

    /**
     * 根据条件查询盘点结果明细
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkStockWarehouseList.do")
    fun getCheckStockWarehouseList(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<CheckStockWareHouseInfo>>>

    /**
     * 得到盘点的详情
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/checkStockGoodsList.do")
    fun checkStockGoodsList(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<BaseListInfo<CheckStockGoodsDetailInfo>>>

    /**
     * 得到个人信息
     */
    @POST("dzcode-web-cloud-warehouse/employeeManage/getEmployeeInfo.do")
    fun getEmployeeInfo(): Observable<BaseResp<MineDetailInfo>>

    /**
     * 查询仓库列表
     */
    @POST("dzcode-web-cloud-warehouse/warehouse/listWarehouse.do")
    fun getWareHouseList(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<WarehouseInfo>>>

    /**
     * Returns BaseBean rather than BaseResp, so no warehouse data comes back and the caller learns
     * only what BaseBean carries. To show the list without the deleted entry, the caller needs a
     * fresh getWareHouseList call.
     */
    @POST("dzcode-web-cloud-warehouse/warehouse/deleteWarehouse.do")
    fun getDelWareHouse(@QueryMap map: HashMap<String, String>): Observable<BaseBean>

    /**
     * Unlike getDelWareHouse, this is declared with Map instead of HashMap, so callers may pass an
     * immutable map. Like getDelWareHouse, the reply is a bare BaseBean, so the new warehouse's
     * data is not returned and must be read back through getWareHouseList.
     */
    @POST("dzcode-web-cloud-warehouse/warehouse/addWarehouse.do")
    fun getAddWareHouse(@QueryMap map: Map<String, String>): Observable<BaseBean>
}
