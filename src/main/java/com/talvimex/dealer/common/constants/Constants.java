/*
 * Holds app-wide constants: intent extra keys, scan-type tags, permission prompt texts, navigation
 * codes that pick a target screen, storage status values and file paths. Several fields are not
 * final (city, barCode, isDownLoadEnclosure), so they act as process-wide mutable state that any
 * code can read or overwrite. The video and city database paths are built by calling
 * DeviceUtils.getSDPath() once, when this class is first loaded, and keep that value afterwards.
 */
package com.talvimex.dealer.common.constants;

import com.talvimex.dealer.utils.DeviceUtils;

public class Constants {
    public static final String FIRST_CODE = "FIRST_CODE";
    public static final String LAST_CODE = "LAST_CODE";
    public static final String ORDER_NO = "ORDER_NO";

    /**
     * Each prompt is joined from two literals with +, which yields one constant string at compile
     * time.
     */
    public static final String PERMISSION_SDCARD_MSG = "需要开启读取手机存储权限," +
            "部分功能正常使用 是否现在去开启";
    public static final String PERMISSION_CAMERA_MSG = "需要开启拍照权限," +
            "以便正常使用 是否现在去开启";
    public static final String PERMISSION_SDCARD_CAMEAR_MSG = "需要开启读取手机存储权限、拍照权限," +
            "以便正常使用 是否现在去开启";
    public static final String TYPE_BIND_SCAN_OTHER_CODE = "otherCode";


    public static final String TYPE_BIND_SCAN_GTinCode = "gtinCode";
    public static final String TYPE_BIND_SCAN_NO_GTinCode = "noGtinCode";
    public static final String TYPE_BIND_SCAN_BIND_NO_WRITEOFF_PartsCode = "inStoragePartsCode";
    public static final String TYPE_BIND_SCAN_BIND_PartsCode = "bindPartsCode";
    public static final String TYPE_BIND_SCAN_BIND_WRITEOFF_PartsCode = "writeOffPartsCode";
    public static final String TYPE_BIND_SCAN_BIND_OTHER_PartsCode = "otherBindPartsCode";
    public static final String TYPE_BIND_SCAN_BIND_DESTROY_OUT_PARTSCODE = "destoreOutBindPartsCode";
    public static final String TYPE_BIND_SCAN_BIND_NO_PartsCode = "noPartsCode";
    public static final String TYPE_CAMERA = "type_camera";
    public static final String TYPE_SHOP_DETAIL = "shopDetail";
    public static final String TYPE_CAMERA_ERROR = "type_camera_error";
    public static final String TYPE_EARLY_WAREMING = "early_wareming";
    public static final String BEAN = "bean";
    public static final String IMAGE_CAMERA_PATH = "/talvimex/image"
            + "/camera/";

    /**
     * These are boxed Integers: SUCCESS is 200, outside the default Integer cache range of -128 to
     * 127, so comparing it with == against another boxed 200 can be false; use equals or unbox it
     * first.
     */
    public static final Integer TYPE_AT_WILL = 0;
    public static final Integer TYPE_SECTION = 1;
    public static final Integer TYPE_NOSCAN_HAS_REPERTORY = 3;
    public static final Integer TYPE_NOSCAN_SUFFICIENT = 4;
    public static final Integer SUCCESS = 200;


    //扫码入库跳转selectfragment code
    public static final String ScanToDealerSacnActivity = "ScanToDealerSacnActivity";
    /**
     * Mutable shared value, empty until some code assigns it.
     */
    public static String city = "";

    public static final String id = "id";
    public static final int scan_in_storage = 1;
    public static final int scan_sao = 101;
    public static final String scan_code = "scan_code";
    /**
     * Holds the same text as ScanToDealerSacnActivity, so the two cannot be told apart by value.
     */
    public static final String DealerSacnActivityToSacnActivity = "ScanToDealerSacnActivity";
    /**
     * Defaults to false until some code sets it.
     */
    public static boolean isDownLoadEnclosure;

    /**
     * Screen codes are grouped by range (1000s, 2000s, 3000s), but toInStorageAdjustSelectFragment
     * is 20023, so a check such as 2000 to 2099 would not include it.
     */
    public static final Integer toSearchInStorageFragment = 1000;
    public static final Integer toProductFragment = 1001;
    public static final Integer toCLoudWareHouseFragment = 1002;
    public static final Integer toProductRiseFragment = 1003;
    public static final Integer toEarlyWarmingFragment = 1004;
    public static final Integer toInStorageSelectFragment = 2000;
    public static final Integer toSalesReturnSelectFragment = 2001;
    public static final Integer toInStorageNoScanSelectFragment = 2002;
    public static final Integer toInStorageAdjustSelectFragment = 20023;
    public static final Integer toInStoragEpeningSelectFragment = 2004;
    public static final Integer toWriteOffOutSelectFragment = 2022;
    public static final Integer toDestroyOutSelectFragment = 2023;
    public static final Integer toOnlineFragment = 2024;
    public static final Integer toOfflineFragment = 2025;
    public static final Integer toInStorageStatisticsFragment = 3000;
    public static final Integer toSKUInStorageStatisticsFragment = 3001;
    public static final Integer toOutStorageStatisticsFragment = 3002;
    public static final Integer toSKUWriteOffStatisticsFragment = 3003;

    //查询绑码跳转界面标识
    public static final Integer toSearchBindFiltractActivity = 1000;
    public static final Integer toSearchBindFiltrateSecondActivity = 1001;
    public static String barCode = "";

    public static final String INTENT_TYPE = "intent_type";

    public static final String INSTALL_APK_ACTION = " ";

    /**
     * Both paths are fixed at class load by concatenating the storage root from getSDPath() with a
     * subfolder.
     */
    public static final String File_VIDEO_PATH =  DeviceUtils.getSDPath()+"/video/";
    public static final String File_VIDEO_NAME = "lfsp1.mp4";

    public static final String DATEBASE_CITY_PATH = DeviceUtils.getSDPath()+"/city_dates/";
    public static final String DATEBASE_CITY_NAME = "city.sqlite";

    /**
     * 0 stands for all statuses, while 1 to 3 each name one storage state.
     */
    public static final int STORAGE_STATUS_ALL = 0;
    public static final int STORAGE_STATUS_WAIT_STORAGE = 1;
    public static final int STORAGE_STATUS_HAS_STORAGE = 2;
    public static final int STORAGE_STATUS_CANCEL = 3;

    /**
     * companyOwnCoding,
     partsCode,
     id,
     goodsID,
     oem,
     goodName,
     dzCode,
     warehouseId ;*/
    public static final String IntentToID = "id";
    public static final String IntentToGoosID = "goodsId";
    public static final String IntentToOEM = "oem";
    public static final String IntentToGoodsName = "goodName";
    public static final String IntentToWareHouseName = "wareHouseName";
    public static final String IntentToCompanyOwnCoding = "companyOwnCoding";
    public static final String IntentToPartsCode = "partsCode";
    public static final String IntentToDzCode = "dzCode";
    public static final String IntentToWareHouseID = "warehouseId";
    public static final String IntentToStorageStatus = "stoarageStatus";
    public static final String IntentToStorageCreateTime = "IntentToStorageCreateTime";
    public static final String IntentToAssortId = "assortId";
    public static final String IntentToGtinCode = "gtinCode";
    public static final String IntentToCodeType = "codeType";
    public static final String IntentToWriteOffListTime = "createTime";
    public static final String writeOffCode = "writeOffCode";


    public static final String test_token = "YOUR_TEST_TOKEN";
    public static final String batch = "batch";
}
