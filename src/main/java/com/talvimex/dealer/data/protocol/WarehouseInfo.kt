/*
 * Holds one warehouse record as immutable values covering identity, location, coordinates,
 * contact, audit and status details. Every field is a String except canDelete. Implementing
 * Serializable lets a whole record be written out and restored with Java serialization.
 */
package com.talvimex.dealer.data.protocol

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all twenty-one constructor fields, so two records
 * are equal only when every value matches.
 */
data class WarehouseInfo(
    /**
     * 仓库ID
     */
    val warehouseId: String,
    /**
     * 仓库名称
     */
    val warehouseName: String,
    /**
     * 仓库面积
     */
    val warehouseSize: String,
    /**
     * 所属省份
     */
    val province: String,
    /**
     * 所属城市
     */
    val city: String,
    /**
     * 所属区县
     */
    val county: String,
    /**
     * 仓库地址
     */
    val warehouseAddress: String,
    /**
     * 可以储存的温度
     */
    val temperature: String,
    /**
     * 经度
     */
    val longitude: String,
    /**
     * 纬度
     */
    val latitude: String,
    /**
     * 联系人
     */
    val contacts: String,
    /**
     * 联系电话
     */
    val phoneNumber: String,
    /**
     * 创建人
     */
    val createUser: String,
    /**
     * 创建时间
     */
    val createTime: String,
    /**
     * 更新人
     */
    val updateUser: String,
    /**
     * 更新时间
     */
    val updateTime: String,
    /**
     * 仓库的类型
     */
    val warehouseType: String,
    /**
     * 仓库的状态
     */
    val warehouseStatus: String,
    /**
     * 备注
     */
    val remark: String,
    /**
     * 是否删除
     */
    val yn: String,
    val canDelete:Boolean
) : Serializable
