/*
 * Static helpers that open the app's screens. Each builds an explicit Intent for one Activity,
 * attaches its arguments as extras and starts it. The extra keys (scan_code, intent_type,
 * warehouseId, dzCode, IntentToStorageCreateTime and the rest) must match exactly what the
 * receiving Activity reads. Some helpers add FLAG_ACTIVITY_NEW_TASK so that a non-Activity Context
 * can call them, and some also finish the caller so that the new screen replaces it.
 */
package com.talvimex.dealer.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.talvimex.dealer.data.protocol.ShopDetailInfo;
import com.talvimex.dealer.ui.activity.CameraScanActivity;
import com.talvimex.dealer.ui.activity.CheckStockWarehouseListActivity;
import com.talvimex.dealer.ui.activity.CloudStockCodeActivity;
import com.talvimex.dealer.ui.activity.DealerWriteOffListActivity;
import com.talvimex.dealer.ui.activity.InStorageListActivity;
import com.talvimex.dealer.ui.activity.MainActivity;
import com.talvimex.dealer.ui.activity.ProductActivity;
import com.talvimex.dealer.ui.activity.ScanBindActivity;
import com.talvimex.dealer.ui.activity.ScanBindPartsCodeActivity;
import com.talvimex.dealer.ui.activity.ScanGtinListActivity;
import com.talvimex.dealer.ui.activity.StatisticsActivity;
import com.talvimex.dealer.ui.activity.StorageActivity;
import com.talvimex.dealer.ui.activity.WarehouseListActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AppRoute {


    public static void dealerGoMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * scan_code carries an int, so the camera screen must read it as an int. The new-task flag
     * lets a non-Activity Context start the screen.
     */
    public static void dealerGoCameraScan(Context context, int intentCode) {
        Intent intent = new Intent(context, CameraScanActivity.class);
        intent.putExtra("scan_code", intentCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as dealerGoCameraScan, but also passes the warehouse the scan belongs to.
     */
    public static void goCameraScan(Context context, int intentCode, String warehouseId) {
        Intent intent = new Intent(context, CameraScanActivity.class);
        intent.putExtra("scan_code", intentCode);
        intent.putExtra("warehouseId", warehouseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 扫码界面跳转
     */
    public static void dealerGoSearchBind(Context context, int intentCode) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("intent_type", intentCode);
        context.startActivity(intent);
    }

    /**
     * 出入库列表页跳转
     */
    public static void dealerGoStorageList(Context context, int type, String intentToStorageCreateTime) {
        // The list status goes under the key stoarageStatus exactly as written. The create time is
        // passed through unchanged, null included.
        Intent intent = new Intent(context, InStorageListActivity.class);
        intent.putExtra("stoarageStatus", type);
        intent.putExtra("IntentToStorageCreateTime", intentToStorageCreateTime);
        context.startActivity(intent);
    }

    /**
     * 核销列表
     */
    @Deprecated
    public static void dealerGoWriteOffList(Context context, String createTime) {
        Intent intent = new Intent(context, DealerWriteOffListActivity.class);
        intent.putExtra("createTime", createTime);
        context.startActivity(intent);
    }

    public static void dealerGoWarehouse(Context context) {
        context.startActivity(new Intent(context, WarehouseListActivity.class));
    }

    public static void dealerGoWriteOff(Context context){
        context.startActivity(new Intent(context, ScanGtinListActivity.class));
    }

    public static void dealerGoDealerCheckStockWarehouseList(Context context, String warehouseId, String dzCode, String gtinCode, String goodsId) {

        Intent intent = new Intent(context, CloudStockCodeActivity.class);
        // Concatenating with an empty string always stores a String, so a null warehouseId arrives
        // as the text "null" rather than as a null extra.
        intent.putExtra("warehouseId", "" + warehouseId);
        intent.putExtra("dzCode", dzCode);
        intent.putExtra("gtinCode", gtinCode);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * 库存查看列表
     */
    public static void toCheckStockWarhouseListActivity(Context context, @Nullable ShopDetailInfo bean, @Nullable String dzCode, @Nullable String gtinCode, @Nullable String goodsName) {
        // Any argument may be null. A null extra is still stored under its key, so the receiver
        // finds the key present with a null value.
        Intent intent = new Intent(context, CheckStockWarehouseListActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("dzCode", dzCode);
        intent.putExtra("gtinCode", gtinCode);
        intent.putExtra("goodName", goodsName);
        context.startActivity(intent);
    }

    public static void toCheckStockWarhouseListActivity(@Nullable FragmentActivity activity, @NotNull String dzCode, @NotNull String oem, @NotNull String gtin, @NotNull String cgpOwnCode, @NotNull String goodsName) {
        // Does nothing when activity is null. Otherwise it passes the oem and companyOwnCoding
        // codes instead of the shop bean that the other overload sends.
        if (activity != null) {
            Intent intent = new Intent(activity, CheckStockWarehouseListActivity.class);
            intent.putExtra("oem", oem);
            intent.putExtra("dzCode", dzCode);
            intent.putExtra("gtinCode", gtin);
            intent.putExtra("companyOwnCoding", cgpOwnCode);
            intent.putExtra("goodName", goodsName);
            activity.startActivity(intent);
        }
    }


    /**
     * Precondition: context must be an Activity, because after the start it is cast and finished,
     * and any other Context throws ClassCastException. The bean extra is left out when bean is
     * null, so the receiver must handle its absence.
     */
    public static void dealerGoDealerBindScan(Context context, ShopDetailInfo bean, String value) {
        Intent intent = new Intent(context, ScanBindActivity.class);
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        intent.putExtra("intent_type", value);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Starts the bind-scan screen without a bean and finishes the calling Activity.
     */
    public static void dealerGoDealerBindScan(Activity activity, String value) {

        Intent intent = new Intent(activity, ScanBindActivity.class);
        intent.putExtra("intent_type", value);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike the other two bind-scan helpers, this one neither sets the new-task flag nor finishes
     * the caller, so the caller stays in place behind the new screen.
     */
    public static void dealerGoDealerBindScan(Activity activity, ShopDetailInfo bean, String value) {
        Intent intent = new Intent(activity, ScanBindActivity.class);
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        intent.putExtra("intent_type", value);
        activity.startActivity(intent);
    }

    /**
     * Sends the parts code along with the bind type. Like the Context overload of
     * dealerGoDealerBindScan, it needs context to be an Activity because it casts and finishes it.
     */
    public static void dealerGoDealerBindScanPartsCode(Context context, ShopDetailInfo bean, String intent_type, String partsCode) {

        Intent intent = new Intent(context, ScanBindPartsCodeActivity.class);
        if (bean != null) {
            intent.putExtra("bean", bean);
        }
        intent.putExtra("intent_type", intent_type);
        intent.putExtra("partsCode", partsCode);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * 进入统计界面
     */
    public static void goStatistics(Context context, int intentType) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra("intent_type", intentType);
        context.startActivity(intent);
    }

    /**
     * Sends the create time under the same IntentToStorageCreateTime key that dealerGoStorageList
     * uses.
     */
    public static void goStatisticsCurrentTime(Context context, int intentType, String intentToStorageCreateTime) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra("intent_type", intentType);
        intent.putExtra("IntentToStorageCreateTime", intentToStorageCreateTime);
        context.startActivity(intent);
    }

    public static void goStorage(Context context, int intentType) {
        Intent intent = new Intent(context, StorageActivity.class);
        intent.putExtra("intent_type", intentType);
        // addFlags keeps any flags already set, while the camera and bind helpers replace them
        // with setFlags. On a fresh intent both give just the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
