/*
 * Carries a single string payload as a BaseBean subclass.
 */
package com.talvimex.dealer.data.protocol

import com.kotlin.base.data.protocol.BaseBean

class StringInfo(val data: String) : BaseBean()
