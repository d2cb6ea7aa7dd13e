/*
 * Turns the update server's JSON into an XUpdate UpdateEntity. Gson maps the text to
 * AppUpdateBean, and when its result flag is true, the data's version, mandatory flag and download
 * URL fill the entity.
 */
package com.talvimex.dealer.utils;

import com.talvimex.dealer.base.App;
import com.talvimex.dealer.bean.AppUpdateBean;
import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        //json就是你的服务器返回的数据
        AppUpdateBean appUpdateBean = new Gson().fromJson(json,AppUpdateBean.class);

        // A null bean yields null. A bean whose result flag is false yields a new UpdateEntity
        // with none of its fields set.
        if (appUpdateBean != null) {
            UpdateEntity updateEntity = new UpdateEntity();
            if (appUpdateBean.isResult()) {
                //新版本号
                String newVersion = appUpdateBean.getData().getVersion();

                appUpdateBean.getData().getUpdateUrl();

                int versionCode = UpdateUtils.getVersionCode(App.getContext());
                // The version text is parsed as an integer and compared with the installed version
                // code. For example, with installed code 12, "13" sets hasUpdate and "12" leaves
                // it unset. Non-numeric text makes parseInt throw out of parseJson.
                if (versionCode < Integer.parseInt(newVersion)){
                    updateEntity.setHasUpdate(true);
                }

                // Only the exact text "yes" forces the update and hides the ignore button; any
                // other value makes the update optional.
                if (appUpdateBean.getData().getMandatory().equals("yes")){
                    updateEntity.setIsIgnorable(false) ; //这个是否忽略按钮  true : 是，不是强制更新
                    updateEntity.setForce(true);
                }else {
                    updateEntity.setIsIgnorable(true) ; //这个是否忽略按钮  true : 是，不是强制更新
                    updateEntity.setForce(false);
                }
                updateEntity.setVersionName(newVersion);
                updateEntity.setDownloadUrl(appUpdateBean.getData().getUpdateUrl());

                //升级提示等于强制更新还是可选更新
                updateEntity.setUpdateContent(appUpdateBean.getData().getMandatory());
            }
            return updateEntity;
        }
        return null;
    }
}
