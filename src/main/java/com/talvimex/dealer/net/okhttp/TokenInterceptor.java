/*
 * Inspects responses for an expired-session code and, when it is found, clears stored preferences
 * and opens the login screen. The body is fully buffered and a copy is parsed as BaseBean, so the
 * original response goes back with its body still readable by later stages. A response whose
 * content type is present but differs from the exact JSON string is returned without parsing.
 */
package com.talvimex.dealer.net.okhttp;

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

public class TokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request.body();
        Response response;
        try {
            response = chain.proceed(request);
        }catch (Exception e){
            throw e;
        }

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        // A null content type falls through and is still parsed. Only a present type that differs
        // from this exact text, including spacing and case, skips the check.
        if(contentType != null && !contentType.toString().equals("application/json;charset=UTF-8")){
            return response;
        }
        // Reading from a clone leaves the buffered bytes in place, so the caller can still consume
        // the body.
        String responseBodyString = buffer.clone().readString(charset);
        Gson gson = new Gson();
        //转化为BaseBean
        BaseBean bean;
        try {
            bean = gson.fromJson(responseBodyString, BaseBean.class);
        } catch (JsonSyntaxException e) {
            // A body that is not a JSON object is passed on unread.
            return response;
        }
        if (bean != null) {
            // Code 2 marks an invalid token. The response is still returned to the caller after
            // the login screen is launched.
            if (bean.getCode() == 2) {//token失效
                Intent intent = new Intent(App.getContext(), LoginActivity.class);
                //清空存储的TOKEN
                Preference.getInstance().clean();

                // Needed because the activity is started from the application context, not from an
                // Activity; each refused request clears the task, so one login screen is left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                App.getContext().startActivity(intent);

            }
        }
        return response;
    }
}
