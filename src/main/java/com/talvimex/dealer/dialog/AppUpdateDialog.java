/*
 * Shows an app-update prompt built from a message, a path or URL and a mandatory flag. All three
 * must be set before the first show, because onCreate reads them once through initViews. The
 * download button hands file_Path to a VIEW intent, and the install button looks for the apk under
 * getPath() and starts the package installer. Every way out (close icon, cancel button, back key,
 * after opening the link) goes through hideDialog, which also exits the whole app when mandatory
 * is "yes".
 */
package com.talvimex.dealer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvimex.dealer.R;
import com.talvimex.dealer.base.App;
import com.talvimex.dealer.base.AppExitManager;
import com.talvimex.dealer.utils.ToastUtils;
import com.talvimex.dealer.weight.NumberProgressBar;
import com.kotlin.base.utils.StringUtils;

import java.io.File;

/**
 * 描述：App升级弹出框
 */

public class AppUpdateDialog extends Dialog{

     @BindView(R.id.img_cancel)
     ImageView imgCancel;
     @BindView(R.id.btn_download_apk)
     Button btnDownloadApk;
     @BindView(R.id.ll_update_message)
     LinearLayout llUpdateMessage;
     @BindView(R.id.number_progress)
     NumberProgressBar numberProgress;
     @BindView(R.id.rl_download)
     RelativeLayout rlDownload;
     @BindView(R.id.btn_cancel_download)
     Button btnCancelDownload;
     @BindView(R.id.btn_instant_apk)
     Button btnInstantApk;
     @BindView(R.id.tv_download_status)
     TextView tvDownloadStatus;
     @BindView(R.id.tv_base_text_header)
     TextView tvBaseTextHeader;
     @BindView(R.id.tv_update_message)
     TextView tvUpdateMessage;
     @BindView(R.id.rl_update)
     RelativeLayout rlUpdate;

     /**
      * Apk file name that the install button appends to getPath().
      */
     public static final String fileName = "qifuyun.apk";

     private String updateMessage="";
     private String  file_Path="";
     /**
      * Only the string "yes", compared through StringUtils.isequals, makes the update mandatory;
      * any other value counts as optional.
      */
     private String   mandatory="no";//是否强制更新
     private Context context;

     public void setPath(String path){

          this.file_Path=path;

     }
     public void setUpdateMessage(String message){

          if(updateMessage!=null) {
               this.updateMessage = message;
          }

     }

     public void setMandatory(String mandatory){
          this.mandatory=mandatory;
     }

     public AppUpdateDialog(Context context) {
          this(context, R.style.UpdateAppStyle);
     }

     public AppUpdateDialog(Context context, int themeResId) {
          super(context, themeResId);
          this.context=context;
          // Being non-cancelable, the dialog is not closed by an outside touch, and the back key
          // only reaches the onBackPressed override below.
          setCancelable(false);
          setCanceledOnTouchOutside(false);
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(R.layout.dialog_app_update);
          // ButterKnife fills the @BindView fields from the content view, so this call must come
          // after setContentView and before initViews and the listeners.
          ButterKnife.bind(this);
          initViews();
          //升级app
          btnDownloadApk.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                                   JumpToUrl();
               }
          });

          //取消按钮
          imgCancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    hideDialog();
               }
          });
          //取消下载
          btnCancelDownload.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    hideDialog();
               }
          });
          //安装
          btnInstantApk.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                    // This local name shadows the static fileName; on external storage the result
                    // is the chefu/apk directory path followed by qifuyun.apk.
                    String fileName = getPath()+AppUpdateDialog.fileName;
                    installApk(fileName);
                    // When the apk exists, installApk ends the process, so this line is reached
                    // only when the file is missing.
                    hideDialog();
               }
          });

     }

     /**
      * 判断是否有外部存储设备sdcard
      *
      * @return true | false
      */
     private boolean hasSystemSDCord() {
          if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
               return true;
          else
               return false;
     }

     public String getPath() {
          String path;
          // Uses the chefu/apk folder when external storage is mounted; otherwise it uses the
          // app's private apk directory and creates it if it is absent.
          if (hasSystemSDCord()) {
               path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/chefu/apk/";
               Log.d("path", path);
          } else {
               File file = App.getContext().getDir("apk", Context.MODE_PRIVATE);
               if (!file.exists()) {
                    file.mkdir();
               }
               path = file.getAbsolutePath();
               Log.d("path", path);
          }
          return path;
     }

     /**
      * Opens file_Path with a VIEW intent, for example in a browser, and then closes the dialog
      * through hideDialog, which also exits the app for a mandatory update.
      */
     public void JumpToUrl(){
          Uri uri = Uri.parse(file_Path);
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          intent.setData(uri);
          context.startActivity(intent);
          hideDialog();
     }

     /**
      * 安装apk
      * @param filePath
      */

     public void installApk(@NonNull String filePath) {
          File file = new File(filePath);
          // A missing file returns silently, with no message to the user.
          if (!file.exists()) {
               return;
          }
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
          context.startActivity(intent);
          // Ends the app's own process right after the installer activity is started.
          android.os.Process.killProcess(android.os.Process.myPid());
     }


     /**
      * 下载apk文件
      */
     private void downloadFile() {
          Log.d("filePath", file_Path);
          if (StringUtils.isEmpty(file_Path)) {
               ToastUtils.showMessage(context, "安装包下载失败,请稍后重试");
               return;
          }
          getPath();
     }

     private void initViews() {
          tvBaseTextHeader.setText("升级到新版本");
          if (StringUtils.isEmpty(updateMessage)) {
               tvUpdateMessage.setText("");
          } else {
               tvUpdateMessage.setText(updateMessage);
          }
          btnDownloadApk.setVisibility(View.VISIBLE);
          llUpdateMessage.setVisibility(View.VISIBLE);

          // For a mandatory update the close icon is removed, but the back key still leads to
          // hideDialog and the app exit.
          if(StringUtils.isequals("yes",mandatory)){
               imgCancel.setVisibility(View.GONE);
          }

     }
     public void showDialog(){
          this.show();
     }

     @Override
     public void hide() {
          dismiss();
     }

     public void hideDialog() {
          // A mandatory update dismisses and then exits through AppExitManager; an optional one
          // only dismisses.
          if(StringUtils.isequals("yes",mandatory)){
               this.dismiss();
               AppExitManager.getManager().exitApp();

          }else{
               this.dismiss();
          }
     }
     @Override
     public void onBackPressed () {
          super.onBackPressed();
          Log.d("", "onBackPressed()");
          hideDialog();
     }

}
