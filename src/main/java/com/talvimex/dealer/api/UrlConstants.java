/*
 * Holds the relative paths that ApiService's annotations bind, which Retrofit resolves against the
 * base URL of the instance that built the proxy. They fall into two groups: account, version-check
 * and inbound-order paths, and cloud-warehouse paths that end in .do. None starts with a slash, so
 * each resolves under the base URL's own path when that base ends in a slash.
 */
package com.talvimex.dealer.api;

public class UrlConstants {

    public static final String GET_CODE = "qfycode-web-mgmt/user/getCode";//获取验证码
    public static final String LOGIN = "qfycode-web-mgmt/user/login";//登录
    public static final String LOGOUT = "qfycode-web-mgmt/user/loginOut";//退出登录
    public static final String REGISTER = "qfycode-web-mgmt/user/register";//注册
    /**
     * Bound to loginByCode, which sends mobile, code and operatorType fields.
     */
    public static final String FORGET_PASSWORD = "qfycode-web-mgmt/user/forgetPassword";//忘记密码
    /**
     * Bound to reSetPwd, which sends mobile and rePassword; the next constant, despite its name,
     * serves modefyPassword.
     */
    public static final String RE_PASSWORD = "qfycode-web-mgmt/user/reSetPassword";//重设密码
    public static final String RESET_PASSWORD = "qfycode-web-mgmt/user/rePassword";//修改密码
    //APP版本更新
    public static final String CheckVersion = "qfycode-web-mgmt/upgrade/selectVersion";

    public static final String DEALER_GETBASICINFO = "qfycode-web-mgmt/inputCloud/getBasicInfo";//获取经销商详情

    /**
     * Bound to dealerCheckCode, the scan-in call; the next path serves dealerCheckGoodsInfo, the
     * per-item code lookup.
     */
    public static final String DEALER_CHECKCODE = "qfycode-web-mgmt/inputCloud/checkCode";//扫码入库

    public static final String DEALER_CHECK_GOODS_INFO = "qfycode-web-mgmt/inputCloud/checkGoodsInfo";

    public static final String DEALER_GET_ORDER_NO = "qfycode-web-mgmt/inputCloud/getOrderNo";//生成流水号
    public static final String DEALER_SELECT_ASSORT = "qfycode-web-mgmt/goodsAssort/selectAssort";//获取全部品类

    public static final String DEALER_GET_GOODS_NAME_LIST = "qfycode-web-mgmt/inputCloud/getGoodsNameList";//查询商品名称列表

    public static final String DEALER_CREATE_INPUTORDER = "qfycode-web-mgmt/inputCloud/createInputOrder";
    //创建商品入库单

    public static final String DEALER_INPUTORDER_LIST = "qfycode-web-mgmt/inputCloud/getInputCloudList";
    /**
     * Bound to dealerUpdateInputOrder; the checkout path below serves dealerInputOrderListItem,
     * the call that returns a StorageDetailedBean.
     */
    public static final String DEALER_UPDATE_INPUTORD_ER = "qfycode-web-mgmt/inputCloud/updateInputOrder";

    public static final String DEALER_INPUTORDE_ITEM = "qfycode-web-mgmt/inputCloud/checkoutOrder";

    public static final String DEALER_INPUT_CLOUD_WAREHOUSE = "qfycode-web-mgmt/inputCloud/inputCloudWarehouse";

    public static final String DEALER_QUERY_STOREAGE_SEARCH_RE = "qfycode-web-mgmt/inputCloud/searchInputList";

    public static final String DEALER_QUERY_STOREAGE_SEARCH_RECORD = "qfycode-web-mgmt/inputCloud/queryCloudSearchRecord";
    public static final String DEALER_CLEAR_STOREAGE_SEARCH_RECORD = "qfycode-web-mgmt/inputCloud/clearCloudSearchRecord";

    //新一物一码
    public static final String DEALER_GET_MAIN = "dzcode-web-cloud-warehouse/cloudGoods/checkStockAndClassify.do";
    /**
     * Together with the path above, these back dealerGetCloudGoodsName,
     * dealerGetCloudGoodsNameList and dealerGetCloudCodelist, which return HomeBean, CloudListBean
     * and CloudCodeListBean.
     */
    public static final String DEALER_GET_CLOUD_GOODS_NAME_LIST = "dzcode-web-cloud-warehouse/cloudGoods/checkGoodList.do";
    public static final String DEALER_GET_CLOUD_CODELIST = "dzcode-web-cloud-warehouse/cloudGoods/checkStockCodeList.do";


    //新增仓库
    public static final String ADD_WAREHOUSE = "dzcode-web-cloud-warehouse/warehouse/addWarehouse.do";

    //删除仓库
    public static final String DEL_WAREHOUSE = "dzcode-web-cloud-warehouse/warehouse/deleteWarehouse.do";

    //APP管家-仓库管理-查询仓库列表
    public static final String DEALER_LIST_WAREHOUSE = "dzcode-web-cloud-warehouse/warehouse/listWarehouse.do";

    public static final String QUERY_CLOUDMSG_COUNT = "dzcode-web-cloud-warehouse/cloudMsg/queryCloudMsgCount.do";

    //查询仓库基本信息
    public static final String DEALER_SELECT_LIST_WAREHOUSE = "qfycode-web-mgmt/inputCloud/listWarehouse";


    //核销模式
    public static final String DEALER_SERACH_WRITEOFF = "dzcode-web-cloud-warehouse/cloudGoods/searchPartcode.do";

    /**
     * dealerWriteOffScanCode posts each scan here, and dealerSubmitWriteOffScanCode uses the
     * checkout path below; both return only the BaseBean envelope.
     */
    public static final String DEALER_WRITE_OFF_SCAN_CODE = "dzcode-web-cloud-warehouse/cloudGoods/checkScan.do";

    public static final String DEALER_SUBMIT_WRITE_OFF_SCAN_CODE = "dzcode-web-cloud-warehouse/cloudGoods/checkout.do";

    //重新启用码
    public static final String DEALER_GET_CLOUD_CODE_REENABLE = "dzcode-web-cloud-warehouse/cloudGoods/reEnable.do";

    //查询码列表 -- 移动端查询码列表
    public static final String DEALER_CHECK_SOLDCODE_LIST = "dzcode-web-cloud-warehouse/cloudGoods/checkSoldCodeList.do";

    //查询已售出的商品列表 -- 移动端查询码列表
    public static final String DEALER_CHECK_SOLDGOODS_LIST = "dzcode-web-cloud-warehouse/cloudGoods/checkSoldGoodsList.do";

    //商品库存详情 -- 移动端查询码列表
    public static final String DEALER_CHECK_STOCKGOODS_LIST = "dzcode-web-cloud-warehouse/cloudGoods/checkStockGoodsList.do";

    //<商品在仓库中的列表>
    public static final String DEALER_CHECK_STOCK_WAREHOUSE_LIST = "dzcode-web-cloud-warehouse/cloudGoods/checkStockWarehouseList.do";
    //全部核销查询Good
    public static final String DEALER_SELECT_ALL_SOLD_CODE = "dzcode-web-cloud-warehouse/cloudGoods/listAllSoldCode.do";

    /**
     * The trailing slash makes a value appended by string concatenation land as its own path
     * segment.
     */
    public static final String DOWNLOADAPK = "qfycode-web-mgmt/upgrade/downloadFile/";//下载apk文件
    public static final String IMAGE_UPLOAD = "qfycode-web-mgmt/uploadImage/sourceImg";//图片上传


}
