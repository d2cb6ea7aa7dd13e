/*
 * Gives the rest of the app one injectable entry point for its HTTP calls, split across two
 * backends. Each method gets a Retrofit service proxy from a factory and returns the Observable
 * that the matching interface method produces: AppRetrofitFactory supplies the AppApi interface
 * and CloudRetrofitFactory supplies CloudApi. No state is kept between calls, so the methods can
 * be called in any order, and each call asks its factory for a proxy again. Calls that hand back
 * data are typed as BaseResp around a protocol class, while calls that only report an outcome are
 * typed as the plain BaseBean. Subscription, threading and error handling are left to callers,
 * since nothing here adds scheduling, retries or response checks.
 */
package com.talvimex.dealer.data.respository

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.data.api.AppApi
import com.talvimex.dealer.data.api.CloudApi
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.BasicInfo
import com.talvimex.dealer.data.protocol.CheckStockGoodsDetailInfo
import com.talvimex.dealer.data.protocol.CheckStockWareHouseInfo
import com.talvimex.dealer.data.protocol.EarlyWarmingInfo
import com.talvimex.dealer.data.protocol.InStorageDetailInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.data.protocol.LoginInfo
import com.talvimex.dealer.data.protocol.MainInfo
import com.talvimex.dealer.data.protocol.MineDetailInfo
import com.talvimex.dealer.data.protocol.MsgCountInfo
import com.talvimex.dealer.data.protocol.MsgListInfo
import com.talvimex.dealer.data.protocol.PriceInfo
import com.talvimex.dealer.data.protocol.ProductRiseDetailInfo
import com.talvimex.dealer.data.protocol.ProductRiseInfo
import com.talvimex.dealer.data.protocol.ScanGoodsDetailInfo
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.data.protocol.StorageDetailInfo
import com.talvimex.dealer.data.protocol.StoreOrderListInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.data.protocol.WriteOffSearchInfo
import com.kotlin.base.data.net.AppRetrofitFactory
import com.kotlin.base.data.net.CloudRetrofitFactory
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.data.protocol.BaseResp

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject

class ApiRepository @Inject constructor(){

    /**
     * The caller's map goes to AppApi unchanged: no key is added, checked or removed here, so the
     * caller decides the request parameters entirely, and an empty map is passed along as is.
     */
    fun getLogin(map: HashMap<String,String>): Observable<BaseResp<LoginInfo>> {
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getLogin(map)
    }

    /**
     * This is one of three calls that take no parameters, so nothing from the caller goes into the
     * request, unlike the map-based methods around it.
     */
    fun getEmployeeInfo(): Observable<BaseResp<MineDetailInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getEmployeeInfo()
    }

    fun getGoodsNameList(map: HashMap<String, String>): Observable<BaseResp<SearchBindInfo>> {
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getGoodsNameList(map)
    }

    /**
     * The result is wrapped twice, BaseResp around BaseListInfo around CheckStockGoodsDetailInfo,
     * so callers unwrap the envelope and then the list holder to reach the items.
     */
    fun getCheckStockGoodsList(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<CheckStockGoodsDetailInfo>>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkStockGoodsList(map)
    }

    /**
     * Returns BaseBean rather than BaseResp, so subscribers get only what BaseBean carries and no
     * typed payload. The three submit methods below follow the same pattern on CloudApi.
     */
    fun getWriteOffScan(map:HashMap<String,String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).writeOffScanCode(map)
    }

    fun getSubmitWriteOffScanCode(map:HashMap<String,String>): Observable<BaseBean>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).submitWriteOffScanCode(map)
    }

    fun getSubmitSalesReturnScanCode(map:HashMap<String,String>): Observable<BaseBean>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).submitSalesReturnScanCode(map)
    }

    fun getSubmitDestoryScanCode(map:HashMap<String,String>): Observable<BaseBean>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).submitDestoryScanCode(map)
    }

    fun getCheckCode(map:HashMap<String,String>): Observable<BaseResp<CheckCodeBean>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getCheckCode(map)
    }

    /**
     * The method name and the AppApi method it calls differ: getScanBind delegates to getBasicInfo
     * and yields BasicInfo, so AppApi has no method named after scan-bind.
     */
    fun getScanBind(map:HashMap<String,String>): Observable<BaseResp<BasicInfo>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getBasicInfo(map)
    }
    
    /**
     * This and the next three CloudApi calls all decode into StoreOrderListInfo, so one parsing
     * path in callers can serve all four. They differ only in which CloudApi method is invoked.
     */
    fun getCheckOutstoreOrderList(map: HashMap<String, String>): Observable<BaseResp<StoreOrderListInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkOutstoreOrderList(map)
    }

    fun getCheckSKUInstore(map: HashMap<String, String>): Observable<BaseResp<StoreOrderListInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkSKUInstore(map)
    }

    fun getCheckSKUSold(map: HashMap<String, String>): Observable<BaseResp<StoreOrderListInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkSKUSold(map)
    }

    fun getCheckInstoreOrderList(map: HashMap<String, String>): Observable<BaseResp<StoreOrderListInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkInstoreOrderList(map)
    }

    /**
     * The in-store and out-store detail lookups share the StorageDetailInfo result, so a change to
     * that class affects both.
     */
    fun getCheckInstoreDetilList(map:HashMap<String,String>): Observable<BaseResp<StorageDetailInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkInstoreDetilList(map)
    }

    fun getCheckOutstoreDetilList(map:HashMap<String,String>): Observable<BaseResp<StorageDetailInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkOutstoreDetilList(map)
    }

    fun getCheckScanGoodsDetail(map:HashMap<String,String>): Observable<BaseResp<ScanGoodsDetailInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).checkScanGoodsDetail(map)
    }

    /**
     * Unlike most methods, this one and the next accept a read-only Map, so callers can pass
     * mapOf("key" to "value") directly. The HashMap-typed methods need a HashMap, such as
     * hashMapOf("key" to "value").
     */
    fun getInputOrderListItem(map:Map<String,String>): Observable<BaseResp<InStorageDetailInfo>> {
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getInputOrderListItem(map)
    }

    /**
     * Warehouse lists come from both backends. This call reads WarehouseInfo items through AppApi,
     * and getWareHouseList below reads the same item type through CloudApi, so changing
     * WarehouseInfo touches both.
     */
    fun getSelectListWarehouse(map:Map<String,String>): Observable<BaseResp<BaseListInfo<WarehouseInfo>>> {
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getSelectListWarehouse(map)
    }

    /**
     * Like the other BaseBean calls, this returns only an outcome, with no order object.
     */
    fun getCreateInputorder(map: HashMap<String, String>):Observable<BaseBean>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getCreateInputorder(map)
    }

    fun getCheckGoodsInfo(map:HashMap<String,String>): Observable<BaseResp<ShopDetailInfo>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getCheckGoodsInfo(map)
    }

    fun getCheckStockAndClassify(): Observable<BaseResp<MainInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getCheckStockAndClassify()
    }

    /**
     * Adding and deleting warehouses both return only BaseBean, so no updated list comes back.
     * getWareHouseList is the call in this class that reads warehouses back.
     */
    fun getAddWareHouse(map: HashMap<String, String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getAddWareHouse(map)
    }

    fun getDelWareHouse(map: HashMap<String, String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getDelWareHouse(map)
    }

    fun getWareHouseList(map: HashMap<String, String>):Observable<BaseResp<BaseListInfo<WarehouseInfo>>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getWareHouseList(map)
    }

    /**
     * This call and getQueryStoreageSearch both go through AppApi and share the
     * BaseListInfo<InputCloudListInfo> result, so the same list handling fits either.
     */
    fun getInputOrderList(map: HashMap<String, String>):Observable<BaseResp<BaseListInfo<InputCloudListInfo>>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getInputOrderList(map)
    }

    fun getInputCloudWarehouse(map: HashMap<String, String>): Observable<BaseBean>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getInputCloudWarehouse(map)
    }

    fun getCheckStockWarehouseList(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<CheckStockWareHouseInfo>>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getCheckStockWarehouseList(map)
    }

    /**
     * There are two message-count calls. This one sends no parameters to queryCloudMsgCount, while
     * getSelectMsgNum below forwards a caller's map, and both decode into MsgCountInfo.
     */
    fun queryCloudMsgCount(): Observable<BaseResp<MsgCountInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).queryCloudMsgCount()
    }

    fun getQueryStoreageSearch(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<InputCloudListInfo>>> {
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getQueryStoreageSearch(map)
    }

    fun getGoodsChangePriceList(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<ProductRiseInfo>>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getGoodsChangePriceList(map)
    }

    fun getGoodsAndChangePrice(map:HashMap<String,String>):Observable<BaseResp<ProductRiseDetailInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getGoodsAndChangePrice(map)
    }

    /**
     * The price-status change here and setUpGoodsPrice below both report only a BaseBean outcome.
     * getGoodsAndChangePrice above is the call that returns the ProductRiseDetailInfo data.
     */
    fun getChangeGoodsPriceSatus(map: HashMap<String, String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getChangeGoodsPriceSatus(map)
    }

    fun setUpGoodsPrice(map: HashMap<String, String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).setUpGoodsPrice(map)
    }

    /**
     * This call and the Notice variant below have identical parameters and the same
     * BaseListInfo<EarlyWarmingInfo> result, differing only in the CloudApi method called.
     */
    fun getPageGoodsWarningForApp(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<EarlyWarmingInfo>>> {
       return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getPageGoodsWarningForApp(map)
    }

    fun getPageGoodsWarningForAppNotice(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<EarlyWarmingInfo>>> {
       return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getPageGoodsWarningForAppNotice(map)
    }

    /**
     * Returns a bare List<String> inside BaseResp rather than a BaseListInfo, so list-holder
     * handling used for the paged-style results does not apply to it.
     */
    fun getCloudCodelist(map: HashMap<String, String>): Observable<BaseResp<List<String>>> {
       return  CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getCloudCodelist(map)
    }

    fun getPrice(map:HashMap<String,String>): Observable<BaseResp<PriceInfo>>{
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getPrice(map)
    }

    fun getSelectMsgNum(map: HashMap<String, String>): Observable<BaseResp<MsgCountInfo>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getSelectMsgNum(map)
    }

    fun getSelectMsgList(map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<MsgListInfo>>> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getSelectMsgList(map)
    }

    /**
     * Reports only a BaseBean outcome, with no updated message or count. getSelectMsgNum is the
     * call that reads counts.
     */
    fun getReadingMsg(map: HashMap<String, String>): Observable<BaseBean> {
        return CloudRetrofitFactory.INSTANCE.create(CloudApi::class.java).getReadingMsg(map)
    }
    //------------------------------------login-------------------------------------------
    fun getLoginByCode(map:HashMap<String,String>): Observable<BaseBean>{
        // Every method from here to the end goes through AppApi. Among the login calls only
        // getLogin at the top returns a typed LoginInfo, while code login, password reset,
        // registration code and password change return BaseBean.
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getLoginByCode(map)
    }

    fun getReSetPwd(map:HashMap<String,String>): Observable<BaseBean>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getReSetPwd(map)
    }

    fun getRegisterCode(map:HashMap<String,String>): Observable<BaseBean>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getRegisterCode(map)
    }

    fun getModefyPassword(map:HashMap<String,String>): Observable<BaseBean>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getModefyPassword(map)
    }

    /**
     * Like getCloudCodelist, the result arrives as a plain List inside BaseResp rather than a
     * BaseListInfo.
     */
    fun getSelectAssort(map: HashMap<String, String>): Observable<BaseResp<List<SelectAssortInfo>>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getSelectAssort(map)
    }

    /**
     * Returns a single WriteOffSearchInfo from AppApi, while the write-off scan and submit methods
     * above go through CloudApi.
     */
    fun getCloudCodeSearch(map: HashMap<String, String>): Observable<BaseResp<WriteOffSearchInfo>>{
        return AppRetrofitFactory.INSTANCE.create(AppApi::class.java).getCloudCodeSearch(map)
    }
}
