/*
 * Holds six summary figures, each as a non-null String.
 */
package com.talvimex.dealer.data.protocol

class  MainInfo(
    val instoreToday: String,
    val allInstore: String,
    val soldToday: String,
    val allSold: String,
    val classifySum: String,
    val stockSum: String
)
