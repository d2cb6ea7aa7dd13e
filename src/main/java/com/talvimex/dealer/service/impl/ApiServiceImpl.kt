/*
 * Implements the ApiService contract by forwarding each call to an injected ApiRepository and
 * reshaping the reply stream. Each method calls exactly one repository method and passes along the
 * request map when it has one. Most results go through the generic convert extension, which gets
 * its target type from the method's declared return type. Acknowledgement-style calls go through
 * convertBaseBean and come back as a String stream, and a few return the repository's BaseBean
 * stream untouched. The class keeps no state besides the repository, which must be injected before
 * any method runs.
 */
package com.talvimex.dealer.service.impl

import com.talvimex.dealer.bean.CheckCodeBean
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
import com.talvimex.dealer.data.respository.ApiRepository
import com.talvimex.dealer.service.ApiService
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.ext.convert
import com.kotlin.base.ext.convertBaseBean

import io.reactivex.Observable

import javax.inject.Inject

class ApiServiceImpl  @Inject constructor() : ApiService {

    /**
     * Member injection sets this only after the constructor returns, so reading it from the
     * constructor or an init block would throw UninitializedPropertyAccessException. Every method
     * below reads it.
     */
    @Inject
    lateinit var repository: ApiRepository

    /**
     * The caller's login parameters are passed through unchanged. convert turns the repository
     * reply into a LoginInfo stream, and the element type is chosen solely by this function's
     * return type.
     */
    override fun getLogin(map: HashMap<String, String>): Observable<LoginInfo> {
        return repository.getLogin(map).convert()
    }

    /**
     * This is one of three methods that take no map, along with getEmployeeInfo and
     * queryCloudMsgCount, so the repository call carries no caller parameters.
     */
    override fun getCheckStockAndClassify(): Observable<MainInfo> {
        return repository.getCheckStockAndClassify().convert()
    }

    override fun getEmployeeInfo(): Observable<MineDetailInfo> {
        return repository.getEmployeeInfo().convert()
    }

    override fun getGoodsNameList(map: HashMap<String, String>): Observable<SearchBindInfo> {
        return repository.getGoodsNameList(map).convert()
    }

    override fun getCheckStockGoodsList(map: HashMap<String, String>): Observable<BaseListInfo<CheckStockGoodsDetailInfo>> {
        return repository.getCheckStockGoodsList(map).convert()
    }

    /**
     * This and the two submit methods after it return the repository's BaseBean stream with no
     * conversion, so subscribers receive the whole BaseBean instead of an extracted value.
     */
    override fun getSubmitWriteOffScanCode(map: HashMap<String, String>): Observable<BaseBean> {
        return repository.getSubmitWriteOffScanCode(map)
    }

    override fun getSubmitSalesReturnScanCode(map: HashMap<String, String>): Observable<BaseBean> {
        return repository.getSubmitSalesReturnScanCode(map)
    }

    override fun getSubmitDestoryScanCode(map: HashMap<String, String>): Observable<BaseBean> {
        return repository.getSubmitDestoryScanCode(map)
    }

    override fun getCheckCode(map: HashMap<String, String>): Observable<CheckCodeBean> {
        return repository.getCheckCode(map).convert()
    }

    override fun getScanBind(map: HashMap<String, String>): Observable<BasicInfo> {
        return repository.getScanBind(map).convert()
    }

    /**
     * The service and repository names do not line up here. This method calls
     * getCheckOutstoreOrderList, getCheckInstoreOrderList below calls getCheckSKUInstore, and
     * getInstoreOrderList calls the repository's getCheckInstoreOrderList. Keep these pairings
     * when renaming either side, because the three share a return type and a swap would still
     * compile.
     */
    override fun getOutstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo> {
        return repository.getCheckOutstoreOrderList(map).convert()
    }

    override fun getCheckInstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo> {
        return repository.getCheckSKUInstore(map).convert()
    }

    override fun getCheckSKUSold(map: HashMap<String, String>): Observable<StoreOrderListInfo> {
        return repository.getCheckSKUSold(map).convert()
    }

    override fun getInstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo> {
        return repository.getCheckInstoreOrderList(map).convert()
    }

    override fun getCheckInstoreDetilList(map: HashMap<String, String>): Observable<StorageDetailInfo> {
        return repository.getCheckInstoreDetilList(map).convert()
    }

    /**
     * This service method drops the get prefix but still forwards to the repository's
     * getCheckOutstoreDetilList, mirroring the instore detail call above with the same
     * StorageDetailInfo result.
     */
    override fun checkOutstoreDetilList(map: HashMap<String, String>): Observable<StorageDetailInfo> {
        return repository.getCheckOutstoreDetilList(map).convert()
    }

    override fun getCheckScanGoodsDetail(map: HashMap<String, String>): Observable<ScanGoodsDetailInfo> {
        return repository.getCheckScanGoodsDetail(map).convert()
    }

    /**
     * Unlike the other map-taking methods here, this one and getSelectListWarehouse accept a
     * read-only Map, so callers can pass an immutable map such as one built with mapOf.
     */
    override fun getInputOrderListItem(map: Map<String, String>): Observable<InStorageDetailInfo> {
        return repository.getInputOrderListItem(map).convert()
    }

    override fun getSelectListWarehouse(map: Map<String, String>): Observable<BaseListInfo<WarehouseInfo>> {
        return repository.getSelectListWarehouse(map).convert()
    }

    /**
     * convertBaseBean yields a String stream rather than a data object. The same shape is used for
     * warehouse add and delete, cloud warehouse input, price status and setup, and the code-login,
     * password and registration-code calls.
     */
    override fun createInputorder(map: HashMap<String, String>): Observable<String> {
        return repository.getCreateInputorder(map).convertBaseBean()
    }

    override fun getCheckGoodsInfo(map: HashMap<String, String>): Observable<ShopDetailInfo> {
        return repository.getCheckGoodsInfo(map).convert()
    }

    override fun getWareHouseList(map: HashMap<String, String>): Observable<BaseListInfo<WarehouseInfo>> {
        return repository.getWareHouseList(map).convert()
    }

    /**
     * This forwards to the repository's getAddWareHouse; the delete call below pairs with
     * getDelWareHouse in the same way.
     */
    override fun addWarehouse(map: HashMap<String, String>): Observable<String> {
        return repository.getAddWareHouse(map).convertBaseBean()
    }

    override fun delWareHouse(map: HashMap<String, String>): Observable<String> {
        return repository.getDelWareHouse(map).convertBaseBean()
    }

    override fun getInputOrderList(map: HashMap<String, String>): Observable<BaseListInfo<InputCloudListInfo>> {
        return repository.getInputOrderList(map).convert()
    }

    override fun getInputCloudWarehouse(map: HashMap<String, String>): Observable<String> {
        return repository.getInputCloudWarehouse(map).convertBaseBean()
    }

    override fun getCheckStockWarehouseList(map: HashMap<String, String>): Observable<BaseListInfo<CheckStockWareHouseInfo>> {
        return repository.getCheckStockWarehouseList(map).convert()
    }

    override fun queryCloudMsgCount(): Observable<MsgCountInfo> {
        return repository.queryCloudMsgCount().convert()
    }

    override fun getQueryStoreageSearch(map: HashMap<String, String>): Observable<BaseListInfo<InputCloudListInfo>> {
        return repository.getQueryStoreageSearch(map).convert()
    }

    /**
     * The list query returns paged ProductRiseInfo entries, while getGoodsAndChangePrice below
     * returns a single ProductRiseDetailInfo for one product.
     */
    override fun getGoodsChangePriceList(map: HashMap<String, String>): Observable<BaseListInfo<ProductRiseInfo>> {
        return repository.getGoodsChangePriceList(map).convert()
    }

    override fun getGoodsAndChangePrice(map: HashMap<String, String>): Observable<ProductRiseDetailInfo> {
        return repository.getGoodsAndChangePrice(map).convert()
    }

    override fun getChangeGoodsPriceSatus(map: HashMap<String, String>): Observable<String> {
        return repository.getChangeGoodsPriceSatus(map).convertBaseBean()
    }


    override fun setUpGoodsPrice(map: HashMap<String, String>): Observable<String> {
        return repository.setUpGoodsPrice(map).convertBaseBean()
    }


    /**
     * This and the notice variant below produce the same BaseListInfo of EarlyWarmingInfo but come
     * from separate repository endpoints, so a change to one does not reach the other.
     */
    override fun getPageGoodsWarningForApp(map: HashMap<String, String>): Observable<BaseListInfo<EarlyWarmingInfo>> {
        return repository.getPageGoodsWarningForApp(map).convert()
    }

    override fun getPageGoodsWarningForAppNotice(map: HashMap<String, String>): Observable<BaseListInfo<EarlyWarmingInfo>> {
        return repository.getPageGoodsWarningForAppNotice(map).convert()
    }

    /**
     * Here convert infers List<String>, so the payload is exposed as a bare list, not wrapped in
     * BaseListInfo. getSelectAssort does the same for SelectAssortInfo.
     */
    override fun getCloudCodelist(map: HashMap<String, String>): Observable<List<String>> {
        return repository.getCloudCodelist(map).convert()
    }

    override fun getPrice(map: HashMap<String, String>): Observable<PriceInfo> {
        return repository.getPrice(map).convert()
    }

    /**
     * This yields the same MsgCountInfo type as queryCloudMsgCount, but it takes a parameter map
     * and calls a different repository method.
     */
    override fun getSelectMsgNum(map: HashMap<String, String>): Observable<MsgCountInfo> {
        return repository.getSelectMsgNum(map).convert()
    }

    override fun getSelectMsgList(map: HashMap<String, String>): Observable<BaseListInfo<MsgListInfo>> {
        return repository.getSelectMsgList(map).convert()
    }

    /**
     * Like the three submit calls, this passes the raw BaseBean stream through, so marking a
     * message as read reports back only in that envelope.
     */
    override fun getReadingMsg(map: HashMap<String, String>): Observable<BaseBean> {
        return repository.getReadingMsg(map)
    }

    /**
     * Code-based login produces only a String through convertBaseBean, unlike getLogin, which
     * converts to a full LoginInfo.
     */
    override fun getLoginByCode(map: HashMap<String, String>): Observable<String> {
        return repository.getLoginByCode(map).convertBaseBean()
    }

    override fun getReSetPwd(map: HashMap<String, String>): Observable<String> {
        return repository.getReSetPwd(map).convertBaseBean()
    }

    override fun getRegisterCode(map: HashMap<String, String>): Observable<String> {
        return repository.getRegisterCode(map).convertBaseBean()
    }

    override fun getModefyPassword(map: HashMap<String, String>): Observable<String> {
        return repository.getModefyPassword(map).convertBaseBean()
    }

    override fun getSelectAssort(map: HashMap<String, String>): Observable<List<SelectAssortInfo>> {
        return repository.getSelectAssort(map).convert()
    }

    override fun getCloudCodeSearch(map: HashMap<String, String>): Observable<WriteOffSearchInfo> {
        return repository.getCloudCodeSearch(map).convert()
    }

}
