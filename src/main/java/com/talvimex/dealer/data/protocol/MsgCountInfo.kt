/*
 * Wraps a single message count, msgNum, held as a String.
 */
package com.talvimex.dealer.data.protocol

class  MsgCountInfo(
    val msgNum: String
)
