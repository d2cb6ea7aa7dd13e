/*
 * Collects HttpLoggingInterceptor output into one buffer and logs it as a single entry when a
 * response ends. A line that starts a POST request clears the buffer first.
 */
package com.talvimex.dealer.net.okhttp;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {

    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {
        if(message.startsWith("--> POST")){
            mMessage.setLength(0);
        }

        mMessage.append(message.concat("\n"));
        if(message.startsWith("<-- END HTTP")){
            Log.d("HttpLogger",mMessage.toString());
        }
    }
}
