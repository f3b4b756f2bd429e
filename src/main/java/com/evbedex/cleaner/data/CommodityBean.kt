/*
 * Holds one commodity record that Gson fills from JSON, each field read from the key named in its
 * @SerializedName; every field is nullable and starts as null, so a key absent from the JSON
 * leaves its field null.
 */
package com.evbedex.cleaner.data

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
class CommodityBean : Serializable {

    //商品id
    @SerializedName("commodityId")
    var commodityId: String? = null

    //商品名称
    @SerializedName("commodityName")
    var commodityName: String? = null

    //商品属性
    @SerializedName("commodityProperty")
    var commodityProperty: String? = null

    //商品描述
    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("operator")
    var operator: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("timeliness")
    var timeliness: Int? = null

    // 商品价格
    @SerializedName("unitPrice")
    var unitPrice: Double? = null

    //创建时间
    @SerializedName("ctime")
    var ctime: Long? = null

    //更新时间
    @SerializedName("utime")
    var utime: Long? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("prdId")
    var prdId: String? = null

    @SerializedName("prdName")
    var prdName: String? = null
}
