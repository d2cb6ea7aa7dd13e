/*
 * Carries one employee's profile and account record as read-only, non-null String properties,
 * which are set only through the constructor.
 */
package com.talvimex.dealer.data.protocol

/**
 * As a plain class, not a data class, it has no generated equals, hashCode, toString or copy, so
 * two equal-valued instances compare unequal; numeric-looking fields such as age and total stay
 * Strings for callers to parse.
 */
class  MineDetailInfo(
    val employeeId: String,
    val userId: String,
    val companyId: String,
    val roleId: String,
    val employeeName: String,
    val employeeNo: String,
    val sex: String,
    val phoneNumber: String,
    val positionName: String,
    val department: String,
    val headPhoto: String,
    val age: String,
    val email: String,
    val managementSystem: String,
    val workStatus: String,
    val createUser: String,
    val createTime: String,
    val updateUser: String,
    val updateTime: String,
    val yn: String,
    val loginAccount: String,
    val userPassword: String,
    val loginStatus: String,
    val crudStatus: String,
    val companyUserLinkId: String,
    val companyName: String,
    val roleName: String,
    val companysIds: String,
    val pageSize: String,
    val pageNum: String,
    val total: String,
    val sexString: String,
    val accountString: String
)
