/*
 * Base of the reply types without a data field, filled by Gson from the JSON reply; it has getters
 * only.
 */
package com.kotlin.base.data.protocol;

/**
 * Reply envelope without data: {"code":0,"result":true,"message":"..."}.
 */
public class BaseBean {
    private int code;
    private String message;
    private boolean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }
}
