/*
 * Checks for and installs app updates. checkAppUpdate stores the caller's Context and hands a
 * version check to XUpdate, which queries the update server and parses the reply with
 * CustomUpdateParser. The other members use apkUrl, updateMessage and mandatory to fill a download
 * dialog. They also pick a download folder based on whether external storage is mounted, and
 * launch the system installer for a finished package before ending the process.
 */
package com.talvimex.dealer.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.talvimex.dealer.R;
import com.talvimex.dealer.common.constants.NetworkConfig;
import com.talvimex.dealer.dialog.AppUpdateDialog;
import com.talvimex.dealer.utils.CustomUpdateParser;
import com.talvimex.dealer.utils.DataCleanManager;
import com.talvimex.dealer.utils.UIUtils;
import com.kotlin.base.common.BaseConstant;
import com.xuexiang.xupdate.XUpdate;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppUpdateManager {

    private static final String TAG = "AppUpdateManager";

    public static final String fileName = "汽配315.apk";

    private String apkUrl = "";
    private String updateMessage = "";
    /**
     * Defaults to the text "no", which is passed unchanged to the dialog's setMandatory.
     */
    private String mandatory = "no";
    private boolean isBind = false;

    public AppUpdateDialog dialog;

    private Context mAppContext;

    private Context mContext;

    /**
     * mAppContext holds the application context, not an Activity. installApk relies on this.
     */
    public AppUpdateManager() {

        mAppContext = App.getContext();

    }

    public void checkAppUpdate(Context context) {

        this.mContext = context;


        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");//添加参数
        // The update URL is the server base from BaseConstant plus a fixed path. The banner image,
        // theme colour and reply parser are the same on every call.
        XUpdate.newBuild(mContext)
                .updateUrl(BaseConstant.Companion.getAppServer() + "qfycode-web-mgmt/upgrade/selectVersion")
                .topResId(R.mipmap.top_3)
                .themeColor(UIUtils.getColor(R.color.dealer_main_title))
                .updateParser(new CustomUpdateParser())
                .update();

    }

    private void showUpdateDialog(Context context) {

        dialog = new AppUpdateDialog(context);
        // apkUrl is appended as the filePath query value after NetworkConfig's base domain.
        String path = NetworkConfig.BASEDAPIOMAIN + "qfycode-web-mgmt/upgrade/downloadFile/?filePath=" + apkUrl;
        dialog.setPath(path);
        Log.d(TAG, "showUpdateDialog: " + path);
        dialog.setUpdateMessage(updateMessage);
        dialog.setMandatory(mandatory);
        dialog.showDialog();
        // Setting the shared flag lets other code see, through App.isCheckVision, that the dialog
        // was shown in this process.
        App.setCheckVision(true);
    }


    public void startDownLoadService(Context context, String path) {

    }

    public void stopDownloadService(Context context) {

    }

    /**
     * Returns -1 when the package manager cannot find this app's own package. getVersionName
     * returns the text "-1" in the same case.
     */
    private int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return -1;
    }

    private String getVersionName(Context context) {
        try {

            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);


            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return "-1";
    }

    private void scanSystemFile() {
        // Clears the same folder that getPath resolves.
        DataCleanManager.deleteFolderFile(getPath(), true);

    }

    //安装
    public void installApk(@NonNull String path) {
        File file = new File(path);
        // A missing file makes the call a silent no-op. The process is killed only after the
        // installer has been asked to start.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Required because mAppContext is the application context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        mAppContext.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());//杀掉当前进程
    }


    public String getPath() {
        String path;
        // With external storage mounted, the path is a fixed folder under the storage root and
        // ends with a slash. Otherwise it is the app-private apk directory, created if needed,
        // with no trailing slash, so callers joining a file name must allow for both forms.
        if (hasSystemSDCord()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/chefu/apk/";
            Log.d("path", path);
        } else {
            //获取应用私有目录
            File fileRoot = App.getContext().getDir("apk", Context.MODE_PRIVATE);
            if (!fileRoot.exists()) {
                fileRoot.mkdir();
            }
            path = fileRoot.getAbsolutePath();
            Log.d("path", path);

        }
        return path;
    }
    //判断是否有SDCard

    private boolean hasSystemSDCord() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }
}
