/*
 * Declares the app's remote operations as RxJava calls: each method takes request parameters as
 * string pairs and hands back an Observable of a typed result. The result types come from the
 * data.protocol package, CheckCodeBean and BaseBean. Most methods take a HashMap<String, String>.
 * getInputOrderListItem and getSelectListWarehouse take a read-only Map, and getEmployeeInfo,
 * getCheckStockAndClassify and queryCloudMsgCount take no parameters at all. Paged lists come
 * wrapped in BaseListInfo<T>. Plain acknowledgements come back as String or BaseBean. The
 * interface declares no shared state and fixes no order in which its methods must be called.
 */
package com.talvimex.dealer.service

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
import com.kotlin.base.data.protocol.BaseBean

import io.reactivex.Observable

import java.util.HashMap

/**
 * Each method only declares a call: it has no body here, so the work is done by whatever
 * implements the interface. A caller receives the value, or an error, through the subscriber
 * callbacks of the returned Observable. Because every parameter value is a String, the caller must
 * convert numbers and other values to text before building the map. The signatures do not name the
 * map keys, so each caller must supply the keys the receiving side expects. Several pairs share
 * one doc comment but differ in signature. For example, getLogin returns LoginInfo while
 * getLoginByCode returns a String. getSubmitWriteOffScanCode and getSubmitDestoryScanCode share a
 * comment but are separate calls.
 */
interface ApiService {
    /**
     * 登录
     */
    fun getLogin(map: HashMap<String, String>): Observable<LoginInfo>
    /**
     * 获取验证码
     */
    fun getRegisterCode(map: HashMap<String, String>): Observable<String>
    /**
     * 登录
     */
    fun getLoginByCode(map: HashMap<String, String>): Observable<String>
    /**
     * 获取验证码
     */
    fun getCheckCode(map: HashMap<String, String>): Observable<CheckCodeBean>

    /**
     * 设置密码
     */
    fun getModefyPassword(map: HashMap<String, String>): Observable<String>
    /**
     * 重置密码
     */
    fun getReSetPwd(map: HashMap<String, String>): Observable<String>

    /**
     *  首页数据
     */
    fun getEmployeeInfo(): Observable<MineDetailInfo>
    /**
     *  价格波动
     */
    fun getPrice(map: HashMap<String,String>): Observable<PriceInfo>
    /**
     *  预警信息
     */
    fun getPageGoodsWarningForApp(map: HashMap<String,String>): Observable<BaseListInfo<EarlyWarmingInfo>>
    /**
     *  预警通知
     */
    fun getPageGoodsWarningForAppNotice(map: HashMap<String,String>): Observable<BaseListInfo<EarlyWarmingInfo>>
    /**
     * 首页查库存
     */
    fun getCheckStockWarehouseList(map: HashMap<String,String>): Observable<BaseListInfo<CheckStockWareHouseInfo>>
    /**
     * 首页查库存列表 wms 仓库商品
     */
    fun getCheckStockGoodsList(map: HashMap<String,String>): Observable<BaseListInfo<CheckStockGoodsDetailInfo>>

    /**
     * 分类
     */
    fun getCheckStockAndClassify(): Observable<MainInfo>
    /**
     * 首页查入库
     */
    fun getCheckInstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo>
    /**
     * 首页查出库
     */
    fun checkOutstoreDetilList(map: HashMap<String, String>): Observable<StorageDetailInfo>
    /**
     * 查入库明细
     */
    fun getCheckInstoreDetilList(map: HashMap<String, String>): Observable<StorageDetailInfo>
    /**
     * This method returns the same StoreOrderListInfo type as getCheckInstoreOrderList,
     * getInstoreOrderList and getOutstoreOrderList. Code that reads that type therefore reads all
     * four results alike. Like them, it takes its parameters as a HashMap<String, String>, so a
     * caller builds its request the same way as for those three calls.
     */
    fun getCheckSKUSold(map: HashMap<String, String>): Observable<StoreOrderListInfo>
    /**
     *云仓商品列表
     */
    fun getCheckGoodsInfo(map: HashMap<String, String>): Observable<ShopDetailInfo>
    /**
     * 云仓库校验扫码商品
     */
    fun getCheckScanGoodsDetail(map: HashMap<String, String>): Observable<ScanGoodsDetailInfo>

    /**
     * 首页扫描绑定
     */
    fun getScanBind(map: HashMap<String, String>): Observable<BasicInfo>
    /**
     * 搜索绑定
     */
    fun getGoodsNameList(map: HashMap<String, String>): Observable<SearchBindInfo>

    /**
     * 入库单 入库和订单编号搜索
     */
    fun getInstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo>

    /**
     * 出库单
     */
    fun getOutstoreOrderList(map: HashMap<String, String>): Observable<StoreOrderListInfo>

    /**
     * 清算入库出库订单 查
     */
    fun getInputCloudWarehouse(map: HashMap<String, String>): Observable<String>

    /**
     * 云码产品列表
     */
    fun getCloudCodelist(map: HashMap<String, String>): Observable<List<String>>

    /**
     * 云码入库列表
     */
    fun getInputOrderList(map: HashMap<String, String>): Observable<BaseListInfo<InputCloudListInfo>>
    /**
     * 获取储存条码查询
     */
    fun getQueryStoreageSearch(map: HashMap<String, String>): Observable<BaseListInfo<InputCloudListInfo>>
    /**
     * 获取入库订单单个项目查询
     */
    fun getInputOrderListItem(map: Map<String, String>): Observable<InStorageDetailInfo>
    /**
     * 创建入库单
     */
    fun createInputorder(map: HashMap<String, String>): Observable<String>
    /**
     * 入库单商品改变价格
     */
    fun setUpGoodsPrice(map: HashMap<String, String>): Observable<String>

    /**
     * 首页波动列表
     */
    fun getGoodsChangePriceList(map: HashMap<String, String>): Observable<BaseListInfo<ProductRiseInfo>>

    /**
     * 波动列表商品确认
     */
    fun getGoodsAndChangePrice(map: HashMap<String, String>): Observable<ProductRiseDetailInfo>

    /**
     * 波动列表商品正在审批中
     */
    fun getChangeGoodsPriceSatus(map: HashMap<String, String>): Observable<String>
    /*
     * 消息中心
     */
    fun getSelectMsgList(map: HashMap<String, String>): Observable<BaseListInfo<MsgListInfo>>
    /*
     * 消息中心
     */
    fun getSelectMsgNum(map: HashMap<String, String>): Observable<MsgCountInfo>

    /**
     * 消息列表
     */
    fun queryCloudMsgCount(): Observable<MsgCountInfo>

    /**
     * 消息阅读
     */
    fun getReadingMsg( map: HashMap<String, String>): Observable<BaseBean>

    /*
     * 添加仓库
     */
    fun addWarehouse(map: HashMap<String, String>): Observable<String>

    /**
     * 账单匹配
     */
    fun getSelectAssort(map: HashMap<String, String>): Observable<List<SelectAssortInfo>>

    /**
     * 收货仓库列表
     */
    fun getSelectListWarehouse(map: Map<String, String>): Observable<BaseListInfo<WarehouseInfo>>

    /**
     *核销码 部分匹配 全部匹配  销毁码  上传码
     */
    fun getSubmitWriteOffScanCode(map: HashMap<String, String>): Observable<BaseBean>

    /**
     *核销码 部分匹配 全部匹配  销毁码  上传码
     */
    fun getSubmitDestoryScanCode(map: HashMap<String, String>): Observable<BaseBean>

    /**
     * 核销码查询商品
     */
    fun getCloudCodeSearch(map: HashMap<String, String>): Observable<WriteOffSearchInfo>

    /**
     * 退货核销码匹配商品
     */
    fun getSubmitSalesReturnScanCode(map: HashMap<String, String>): Observable<BaseBean>
    /**
     * 仓库列表
     */
    fun getWareHouseList(map: HashMap<String, String>): Observable<BaseListInfo<WarehouseInfo>>
    /**
     * 删除仓库列表
     */
    fun delWareHouse(map: HashMap<String, String>): Observable<String>


}
