package com.evbedex.cleaner.data

import androidx.annotation.Keep
import java.io.Serializable
import model.body.model.annotations.Field

/**
 * Kept from shrinking and Serializable; every field is nullable and starts as null, so readers
 * must handle any value left unset.
 */
@Keep
class CommodityBean : Serializable {

    //商品id
    @Field("commodityId")
    var commodityId: String? = null

    //商品名称
    @Field("commodityName")
    var commodityName: String? = null

    //商品属性
    @Field("commodityProperty")
    var commodityProperty: String? = null

    //商品描述
    @Field("desc")
    var desc: String? = null

    @Field("operator")
    var operator: String? = null

    @Field("status")
    var status: Int? = null

    @Field("timeliness")
    var timeliness: Int? = null

    // 商品价格
    @Field("unitPrice")
    var unitPrice: Double? = null

    //创建时间
    @Field("ctime")
    var ctime: Long? = null

    //更新时间
    @Field("utime")
    var utime: Long? = null

    @Field("id")
    var id: Int? = null

    @Field("prdId")
    var prdId: String? = null

    @Field("prdName")
    var prdName: String? = null
}
