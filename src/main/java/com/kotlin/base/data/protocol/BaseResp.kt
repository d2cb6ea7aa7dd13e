package com.kotlin.base.data.protocol

/** Reply envelope: {"code":0,"result":true,"message":"...","data":...}. */
class BaseResp<out T>(val code: Int, val message: String, val result: Boolean, val data: T)
