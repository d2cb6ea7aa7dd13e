/*
 * Holds shared constants: a boolean flag and a zero success code.
 */
package com.kotlin.base.common

class ResultCode {
    companion object {
         const val RESULT = true

        const val SUCCESS = 0
    }

}
