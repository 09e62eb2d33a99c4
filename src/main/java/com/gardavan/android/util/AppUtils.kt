package com.gardavan.android.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.text.DecimalFormat
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * getDoublePriceValue rounds half-even, so 0.125 gives "0.12". The decimal separator follows the
 * default locale.
 */
object AppUtils {
    /** A price with two decimals, for example 1499.00. */
    @JvmStatic
    fun getDoublePriceValue(value: Double): String = DecimalFormat("0.00").format(value)

    /**
     * Code points above 0xFFFF come back as a surrogate pair; 0x1F600 gives a string of length 2.
     * An invalid code point throws IllegalArgumentException.
     */
    @JvmStatic
    fun getEmojiByUnicode(unicode: Int): String = String(Character.toChars(unicode))

    @JvmStatic
    fun showLongToast(context: Context?, message: String?) {
        // A null context shows nothing.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** The text of a file in the app's assets, or null when it can't be read. */
    @JvmStatic
    fun LoadAssetsData(context: Context, fileName: String): String? = try {
        // use closes the stream even when reading fails.
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        // Any failure is logged and gives null, a missing file included.
        AppLogger.e("LoadAssetsData", e.message)
        null
    }

    @JvmStatic
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The month number (1-12) of a full or short English month name, or 0 when unknown. */
    @JvmStatic
    fun getMonthNumberByName(name: String?): Int {
        val symbols = DateFormatSymbols(Locale.ENGLISH)
        // Full names are tried first, ignoring case. A null name matches no month.
        val index = symbols.months.indexOfFirst { it.equals(name, true) }
        // For example, "March" and "mar" both give 3. When neither list matches, -1 + 1 gives 0.
        return if (index >= 0) index + 1 else symbols.shortMonths.indexOfFirst { it.equals(name, true) } + 1
    }

    /**
     * A null text gives "". Every backslash goes, so "a\/b" gives "a/b".
     */
    @JvmStatic
    fun removeBackSlash(text: String?): String = text?.replace("\\", "") ?: ""
}
