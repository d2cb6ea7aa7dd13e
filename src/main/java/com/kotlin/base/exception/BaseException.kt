package com.kotlin.base.exception

/** An error as shown to the user; -1 (kept for socket errors) means a failed connection. */
class BaseException {
    var code: Int = -1
    var msg: String = ""
}
