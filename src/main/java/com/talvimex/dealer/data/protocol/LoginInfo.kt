/*
 * Holds a logged-in user's account and company details as read-only values.
 */
package com.talvimex.dealer.data.protocol

/**
 * Unlike InputCloudListInfo it is not Serializable, and id, serviceStatus and companyCategory are
 * Int.
 */
class LoginInfo(
    val id: Int,
    val username: String,
    val serviceStatus: Int,
    val approvalStutas: Int,
    val tokenApp: String,
    val companyCategory: Int,
    val deadline: String,
    val mobile: String,
    val address: String,
    val contects: String,
    val companyId: String,
    val companyName: String
)
{
}
