package com.gardavan.android.model.ordermodel

import java.io.Serializable

/** Response of the order endpoints: order list, one order, or an error text under data. */
class OrderResponseModel : Serializable {
    var status: String? = null
    /**
     * data starts as an empty Data, and order inside it as an empty Orders, so neither is null
     * unless set to null.
     */
    var data: Data = Data()
}

/**
 * Holds whichever part a response fills: the orders list, a single order, or the error text.
 */
class Data : Serializable {
    var orders: ArrayList<Orders>? = null
    var order: Orders = Orders()
    var error: String? = null
}

/** One order: a row of the history and the whole order of the details screen. */
class Orders : Serializable {
    var id: String? = null
    var status: String? = null
    var odate: String? = null
    var currency: String? = null
    var rname: String? = null
    var daddr: String? = null
    /**
     * total defaults to 0.0, while the other amounts stay null when unset.
     */
    var total: Double = 0.0
    var totalusd: Double? = null
    var dscntchrg: Double? = null
    var dscntchrgusd: Double? = null
    var shpchrg: String? = null
    var shpchrgusd: String? = null
    var list: ArrayList<List> = ArrayList()
    var trkord: Trkord? = null
}

class Trkord : Serializable {
    var purchasedDate: String? = null
    var processedDate: String? = null
    var dispatchDate: String? = null
}
