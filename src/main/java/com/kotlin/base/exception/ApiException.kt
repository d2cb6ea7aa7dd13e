package com.kotlin.base.exception

/** A reply the server marked as failed, with its code and message. */
class ApiException(val code: Int, val msg: String) : RuntimeException(msg)
