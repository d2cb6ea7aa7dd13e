/*
 * Declares the app's HTTP endpoints for Retrofit; ApiManager and ApiCloudManager each turn it into
 * a proxy, and each method binds one UrlConstants path. Most methods return a Retrofit Call that
 * the caller must execute or enqueue, and sign alone returns an RxJava Observable. Five account
 * methods send form fields, two GET methods pass a single query value, and the rest are POSTs that
 * carry their parameters as a query map, one query parameter per entry. Results arrive as the
 * declared bean types, with BaseBean for calls that return only the common envelope.
 */
package com.talvimex.dealer.api;

import com.talvimex.dealer.bean.AppUpdateBean;
import com.talvimex.dealer.bean.BasicInfoBean;
import com.talvimex.dealer.bean.CheckCodeBean2;
import com.talvimex.dealer.bean.CheckSoldGoodsListBean;
import com.talvimex.dealer.bean.CheckStockGoodsListBean;
import com.talvimex.dealer.bean.CheckStockWarehouseListBean;
import com.talvimex.dealer.bean.CloudCodeListBean;
import com.talvimex.dealer.bean.CloudListBean;
import com.talvimex.dealer.bean.CloudWriteOffListBean;
import com.talvimex.dealer.bean.DealerSearchHistoryBean;
import com.talvimex.dealer.bean.HomeBean;
import com.talvimex.dealer.bean.InputCloudListBean;
import com.talvimex.dealer.bean.LoginBean;
import com.talvimex.dealer.bean.OrderNoBean;
import com.talvimex.dealer.bean.SearchBindBean;
import com.talvimex.dealer.bean.SelectAssortBean;
import com.talvimex.dealer.bean.ShopDetailsBean;
import com.talvimex.dealer.bean.StorageDetailedBean;
import com.talvimex.dealer.bean.WareHouseListBean;
import com.talvimex.dealer.bean.WarehouseBean;
import com.talvimex.dealer.bean.WriteOffSearchBean;
import com.kotlin.base.data.protocol.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Method names and paths differ in places, so route changes must follow the constants:
 * getRegisterCode sends its username argument under the mobile query key, loginByCode posts to
 * FORGET_PASSWORD, modefyPassword posts to RESET_PASSWORD with the token as the _tokenApp form
 * field, and reSetPwd posts to RE_PASSWORD. Only sign sets a fixed User-Agent header. Retrofit
 * omits a null type in getUpLoadApp, rejects null keys or values in a query map, and turns the
 * Object values in dealerCreateInputorder's map into strings before sending.
 */
public interface ApiService {

    //注册
    @FormUrlEncoded
    @Headers("User-Agent: TalviMexCoding/1.2 (android)")
    @POST(UrlConstants.REGISTER)
    Observable<BaseBean> sign(
            @Field("username") String username,
            @Field("password") String password,
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    //获取验证码
    @GET(UrlConstants.GET_CODE)
    Call<BaseBean> getRegisterCode(@Query("mobile") String username);

    //登录
    @FormUrlEncoded
    @POST(UrlConstants.LOGIN)
    Call<LoginBean> login(
            @Field("mobile") String mobile,
            @Field("password") String password);

    //动态码登录
    @FormUrlEncoded
    @POST(UrlConstants.FORGET_PASSWORD)
    Call<LoginBean> loginByCode(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("operatorType") String operatorType);

    //修改密码
    @FormUrlEncoded
    @POST(UrlConstants.RESET_PASSWORD)
    Call<BaseBean> modefyPassword(
            @Field("password") String password,
            @Field("rePassword") String rePassword,
            @Field("_tokenApp") String token);

    //重置密码
    @FormUrlEncoded
    @POST(UrlConstants.RE_PASSWORD)
    Call<BaseBean> reSetPwd(
            @Field("mobile") String mobile,
            @Field("rePassword") String rePassword);


    //APP版本更新
    @GET(UrlConstants.CheckVersion)
    Call<AppUpdateBean> getUpLoadApp(@Query("type") Integer type);

    //获取经销商详情
    @POST(UrlConstants.DEALER_GETBASICINFO)
    Call<BasicInfoBean> dealerGetBasicInfo(@QueryMap() Map<String, String> map);


    //扫码入库
    @POST(UrlConstants.DEALER_CHECKCODE)
    Call<CheckCodeBean2> dealerCheckCode(@QueryMap() Map<String, String> map);

    //获取码基本信息 新一物一码专用
    @POST(UrlConstants.DEALER_CHECK_GOODS_INFO)
    Call<ShopDetailsBean> dealerCheckGoodsInfo(@QueryMap() Map<String, String> map);

    //生成流水号
    @POST(UrlConstants.DEALER_GET_ORDER_NO)
    Call<OrderNoBean> dealerGetOrderNo(@QueryMap() Map<String, String> map);

    //查询商品名称列表
    @POST(UrlConstants.DEALER_GET_GOODS_NAME_LIST)
    Call<SearchBindBean> dealerGetGoodsNameList(@QueryMap() Map<String, String> map);

    //创建商品入库单
    @POST(UrlConstants.DEALER_CREATE_INPUTORDER)
    Call<BaseBean> dealerCreateInputorder(@QueryMap() Map<String, Object> map);

    //获取全部品类
    @POST(UrlConstants.DEALER_SELECT_ASSORT)
    Call<SelectAssortBean> dealSelectAssort(@QueryMap() Map<String, String> map);

    //查询库存列表
    @POST(UrlConstants.DEALER_INPUTORDER_LIST)
    Call<InputCloudListBean> dealerInputorderList(@QueryMap() Map<String, String> map);


    //修改商品入库单
    @POST(UrlConstants.DEALER_UPDATE_INPUTORD_ER)
    Call<BaseBean> dealerUpdateInputOrder(@QueryMap() Map<String, String> map);

    //查看商品入库单
    @POST(UrlConstants.DEALER_INPUTORDE_ITEM)
    Call<StorageDetailedBean> dealerInputOrderListItem(@QueryMap() Map<String, String> map);

    //确认入库
    @POST(UrlConstants.DEALER_INPUT_CLOUD_WAREHOUSE)
    Call<BaseBean> dealerInputCloudWarehouse(@QueryMap() Map<String, String> map);

    //经销商查询  查询商品列表 拓展查询
    @POST(UrlConstants.DEALER_QUERY_STOREAGE_SEARCH_RE)
    Call<InputCloudListBean> dealerQueryStoreageSearch(@QueryMap() Map<String, String> map);

    //经销商查询  查询搜索框的历史记录
    @POST(UrlConstants.DEALER_QUERY_STOREAGE_SEARCH_RECORD)
    Call<DealerSearchHistoryBean> dealerQueryStoreageSearchRecord(@QueryMap() Map<String, String> map);

    //经销商查询  清除搜索框的历史记录
    @POST(UrlConstants.DEALER_CLEAR_STOREAGE_SEARCH_RECORD)
    Call<BaseBean> dealerClearStoreageSearchRecord(@QueryMap() Map<String, String> map);


    //获取目录-main
    @POST(UrlConstants.DEALER_GET_MAIN)
    Call<HomeBean> dealerGetCloudGoodsName(@QueryMap() Map<String, String> map);

    //获取目录-list
    @POST(UrlConstants.DEALER_GET_CLOUD_GOODS_NAME_LIST)
    Call<CloudListBean> dealerGetCloudGoodsNameList(@QueryMap() Map<String, String> map);

    //获取码列表
    @POST(UrlConstants.DEALER_GET_CLOUD_CODELIST)
    Call<CloudCodeListBean> dealerGetCloudCodelist(@QueryMap() Map<String, String> map);

    //新增仓库
    @POST(UrlConstants.ADD_WAREHOUSE)
    Call<BaseBean> addWarehouse(@QueryMap() Map<String, String> map);

    //删除仓库
    @POST(UrlConstants.DEL_WAREHOUSE)
    Call<BaseBean> delWarehouse(@QueryMap() Map<String, String> map);

    //仓库列表
    @POST(UrlConstants.DEALER_LIST_WAREHOUSE)
    Call<WareHouseListBean> dealListWareHouse(@QueryMap() Map<String, String> map);

    //查询仓库基本信息
    @POST(UrlConstants.DEALER_SELECT_LIST_WAREHOUSE)
    Call<WarehouseBean> dealerSelectListWarehouse(@QueryMap() Map<String, String> map);

    //核销模式查询出库项
    @POST(UrlConstants.DEALER_SERACH_WRITEOFF)
    Call<WriteOffSearchBean> dealerWriteOFFSearch(@QueryMap() Map<String, String> map);


    //核销模式扫码出库
    @POST(UrlConstants.DEALER_WRITE_OFF_SCAN_CODE)
    Call<BaseBean> dealerWriteOffScanCode(@QueryMap() Map<String, String> map);

    //提交出库--核销模式
    @POST(UrlConstants.DEALER_SUBMIT_WRITE_OFF_SCAN_CODE)
    Call<BaseBean> dealerSubmitWriteOffScanCode(@QueryMap() Map<String, String> map);

    //重新启用码
    @POST(UrlConstants.DEALER_GET_CLOUD_CODE_REENABLE)
    Call<BaseBean> dealerGetCloudCodeReEnable(@QueryMap() Map<String, String> map);

    //查询码列表 -- 移动端查询码列表
    @POST(UrlConstants.DEALER_CHECK_SOLDCODE_LIST)
    Call<CloudCodeListBean> dealerCheckSoldCodeList(@QueryMap() Map<String, String> map);

    //查询已售出的商品列表 -- 移动端查询码列表
    @POST(UrlConstants.DEALER_CHECK_SOLDGOODS_LIST)
    Call<CheckSoldGoodsListBean> dealerCheckSoldgoodsList(@QueryMap() Map<String, String> map);

    //商品库存详情 -- 移动端查询码列表
    @POST(UrlConstants.DEALER_CHECK_STOCKGOODS_LIST)
    Call<CheckStockGoodsListBean> dealerCheckStockGoodsList(@QueryMap() Map<String, String> map);

    //查询商品在仓库中的列表
    @POST(UrlConstants.DEALER_CHECK_STOCK_WAREHOUSE_LIST)
    Call<CheckStockWarehouseListBean> dealerCheckStockWarehouseList(@QueryMap() Map<String, String> map);

    //全部核销查询Good
    @POST(UrlConstants.DEALER_SELECT_ALL_SOLD_CODE)
    Call<CloudWriteOffListBean> dealerSelectAllSoldCode(@QueryMap() Map<String, String> map);
}
