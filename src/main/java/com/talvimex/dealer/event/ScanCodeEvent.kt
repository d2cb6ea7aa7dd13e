package com.talvimex.dealer.event

/**
 *说明：扫码事件
 */
class ScanCodeEvent(val wareHouseId: String)
