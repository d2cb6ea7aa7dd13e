/*
 * Declares the Retrofit endpoints the dealer app calls on the management service for login,
 * verification codes, password changes, and for building and querying warehouse inbound orders. A
 * Retrofit instance with an RxJava call adapter turns each method into an HTTP call, and the
 * result arrives as an Observable. Calls that return data wrap it in BaseResp, and calls that only
 * report an outcome return BaseBean. Every path is relative with no leading slash, so it is
 * appended to the base URL's path. All but getCloudCodeSearch live under qfycode-web-mgmt. The
 * interface holds no state and imposes no call order.
 */
package com.talvimex.dealer.data.api

import com.talvimex.dealer.bean.CheckCodeBean
import com.talvimex.dealer.data.protocol.BaseListInfo
import com.talvimex.dealer.data.protocol.BasicInfo
import com.talvimex.dealer.data.protocol.InStorageDetailInfo
import com.talvimex.dealer.data.protocol.InputCloudListInfo
import com.talvimex.dealer.data.protocol.LoginInfo
import com.talvimex.dealer.data.protocol.SearchBindInfo
import com.talvimex.dealer.data.protocol.SelectAssortInfo
import com.talvimex.dealer.data.protocol.ShopDetailInfo
import com.talvimex.dealer.data.protocol.WarehouseInfo
import com.talvimex.dealer.data.protocol.WriteOffSearchInfo
import com.kotlin.base.data.protocol.BaseBean
import com.kotlin.base.data.protocol.BaseResp

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AppApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("qfycode-web-mgmt/user/login")
    fun getLogin(@FieldMap params: Map<String, String>): Observable<BaseResp<LoginInfo>>

    /**
     * 获取验证码
     */
    @GET("qfycode-web-mgmt/user/getCode")
    fun getRegisterCode(@QueryMap fieldMap: HashMap<String, String>): Observable<BaseBean>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("qfycode-web-mgmt/user/reSetPassword")
    fun getReSetPwd(@FieldMap fieldMap: HashMap<String, String>): Observable<BaseBean>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("qfycode-web-mgmt/user/rePassword")
    fun getModefyPassword(@FieldMap fieldMap: HashMap<String, String>): Observable<BaseBean>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("qfycode-web-mgmt/user/forgetPassword")
    fun getLoginByCode(@FieldMap fieldMap: HashMap<String, String>): Observable<BaseBean>

    /**
     * 查询仓库
     */
    @POST("qfycode-web-mgmt/inputCloud/listWarehouse")
    fun getSelectListWarehouse(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<BaseListInfo<WarehouseInfo>>>

    /**
     * 获取茶品列表
     */
    @POST("qfycode-web-mgmt/inputCloud/getGoodsNameList")
    fun getGoodsNameList(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<SearchBindInfo>>

    /**
     * 获取基本入库信息
     */
    @POST("qfycode-web-mgmt/inputCloud/getBasicInfo")
    fun getBasicInfo(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<BasicInfo>>

    /**
     * 校验茶品编号
     */
    @POST("qfycode-web-mgmt/inputCloud/checkGoodsInfo")
    fun getCheckGoodsInfo(@QueryMap fieldMap: HashMap<String, String>): Observable<BaseResp<ShopDetailInfo>>

    /**
     * 查询编号数量与入库数量
     */
    @POST("qfycode-web-mgmt/inputCloud/checkCode")
    fun getCheckCode(@QueryMap fieldMap: Map<String, String>): Observable<BaseResp<CheckCodeBean>>

    /**
     * 创建入库订单
     */
    @POST("qfycode-web-mgmt/inputCloud/createInputOrder")
    fun getCreateInputorder(@QueryMap fieldMap: HashMap<String, String>): Observable<BaseBean>

    /**
     * 查询茶品分类
     */
    @POST("qfycode-web-mgmt/goodsAssort/selectAssort")
    fun getSelectAssort(@QueryMap map: HashMap<String, String>): Observable<BaseResp<List<SelectAssortInfo>>>

    /**
     * 查询编码
     */
    @POST("dzcode-web-cloud-warehouse/cloudGoods/searchPartcode.do")
    fun getCloudCodeSearch(@QueryMap map: HashMap<String, String>): Observable<BaseResp<WriteOffSearchInfo>>

    /**
     * 入库单列表
     */
    @POST("qfycode-web-mgmt/inputCloud/getInputCloudList")
    fun getInputOrderList(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<InputCloudListInfo>>>

    /**
     * 查询入库单
     */
    @POST("qfycode-web-mgmt/inputCloud/checkoutOrder")
    fun getInputOrderListItem(@QueryMap map: Map<String, String>): Observable<BaseResp<InStorageDetailInfo>>

    /**
     * 入库
     */
    @POST("qfycode-web-mgmt/inputCloud/inputCloudWarehouse")
    fun getInputCloudWarehouse(@QueryMap map: HashMap<String, String>): Observable<BaseBean>

    /**
     * 入库列表查询
     */
    @POST("qfycode-web-mgmt/inputCloud/searchInputList")
    fun getQueryStoreageSearch(@QueryMap map: HashMap<String, String>): Observable<BaseResp<BaseListInfo<InputCloudListInfo>>>
}
