/*
 * Country entry whose toString gives its name, or the text null when name is null.
 */
package com.gardavan.android.model.loginmodel

/** One entry of countries.json. */
class CountryResponseModel {
    var id: Int? = null
    var name: String? = null
    var mprefix: Int? = null

    override fun toString(): String = name.toString()
}
