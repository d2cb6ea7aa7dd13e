/*
 * Lets each request proceed, then inspects the response: the whole body is buffered and, when the
 * content type is missing or exactly the UTF-8 JSON string, decoded into the common BaseBean
 * envelope. A code of 2 marks the user logged out in Preference and opens LoginActivity. The same
 * response object is returned on every path, so callers still read the body.
 */
package com.talvimex.dealer.api;

import android.content.Intent;

import com.talvimex.dealer.base.App;
import com.talvimex.dealer.base.preference.Preference;
import com.talvimex.dealer.ui.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kotlin.base.data.protocol.BaseBean;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 登录失效拦截器：响应 code 为 2 时清除登录状态并跳转登录页
 */

public class TokenInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //发送请求
        request.body();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Loading the body into the source's buffer and reading a clone of it below leaves the
        // original bytes unread for the downstream consumer.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // The match is exact, so a header such as application/json; charset=utf-8 skips the check,
        // while a missing content type is parsed as UTF-8.
        if (contentType != null && !contentType.toString().equals("application/json;charset=UTF-8")) {
            return response;
        }
        //拿到json数据，提取共用字段判断
        String json = buffer.clone().readString(charset);

         BaseBean baseBean;
         try {
             baseBean = new Gson().fromJson(json, BaseBean.class);
         } catch (JsonSyntaxException e) {
             // A body that is not a JSON object is passed on unread.
             return response;
         }
         // Gson returns null for an empty body, which skips the code check.
         if (baseBean != null && baseBean.getCode()==2){
             Intent mIntent = new Intent(App.getContext(), LoginActivity.class);
             Preference.getInstance().setIsLogin(false);
        // Required because the activity is started from the application context rather than from
        // an Activity.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(mIntent);
         }

        return response;
    }
}
