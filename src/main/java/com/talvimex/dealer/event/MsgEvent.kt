/*
 * Event holding one receiver-type string for whoever handles it.
 */
package com.talvimex.dealer.event

class MsgEvent(val msgReceiverType: String)
