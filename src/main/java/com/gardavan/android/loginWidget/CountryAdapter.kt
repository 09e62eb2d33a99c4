package com.gardavan.android.loginWidget

import android.content.Context
import android.widget.ArrayAdapter
import com.gardavan.android.model.loginmodel.CountryResponseModel

/**
 * Country suggestions: ArrayAdapter's filter keeps the countries whose name, or a word of it,
 * starts with the typed text (ignoring case).
 */
class CountryAdapter(context: Context, resource: Int, countries: ArrayList<CountryResponseModel>) :
    ArrayAdapter<CountryResponseModel>(context, resource, countries)
