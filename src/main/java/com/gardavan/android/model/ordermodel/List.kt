package com.gardavan.android.model.ordermodel

import java.io.Serializable

/** One order line: a product with its vendor, price, delivery slot and shipment. */
class List : Serializable {
    /**
     * Named List, so inside this package it shadows kotlin.collections.List; ArrayList<List> in
     * Orders means these lines.
     */
    var vid: String? = null
    var name: String? = null
    var img: String? = null
    var quantity: String? = null
    var dprice: String? = null
    var dpriceusd: String? = null
    var stype: String? = null
    var sdate: String? = null
    var stime: String? = null
    var flagFdd: Int? = null
    var couriername: String? = null
    var awbno: String? = null
    var trackingLink: String? = null
}
