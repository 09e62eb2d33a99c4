package com.gardavan.android.util

import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardavan.android.R
import com.gardavan.android.constant.AppCons
import com.google.android.material.card.MaterialCardView

/** Form checks: each marks the field and shows its message when the value is missing or wrong. */
object InputValidation {
    /**
     * Blank input is rejected before the pattern runs. Trimming lets surrounding spaces pass.
     */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * For example, key "Name" gives "Please enter name"; the email key has its own message.
     */
    private fun message(key: String): String =
        if (key == AppCons.VALIDATE_EMAIL_TEXT) "Please enter a valid email" else "Please enter ${key.lowercase()}"

    /** Marks [field] and [errorTv] when the field is empty, or for an email key not a valid email. */
    @JvmStatic
    fun hasText(field: EditText, errorTv: TextView?, key: String): Boolean {
        // Trimmed so that spaces alone count as empty.
        val text = field.text.toString().trim()
        val valid = if (key == AppCons.VALIDATE_EMAIL_TEXT) isValidEmail(text) else text.isNotEmpty()
        // Cleared when valid so a corrected field stops showing its old error.
        field.error = if (valid) null else message(key)
        // errorTv is only written on failure; a valid field leaves its text as it was.
        if (!valid) errorTv?.text = message(key)
        return valid
    }

    /** Shows [errorTv] with the key's message when [field] is empty, and hides it otherwise. */
    @JvmStatic
    fun hasQuery(field: EditText, errorTv: TextView, key: String): Boolean {
        val valid = field.text.toString().trim().isNotEmpty()
        // The text is emptied as well as hidden, so no stale message is left behind.
        errorTv.text = if (valid) "" else message(key)
        errorTv.visibility = if (valid) View.GONE else View.VISIBLE
        return valid
    }

    /** Like [hasQuery], and outlines [layout] in the primary colour when the field is empty. */
    @JvmStatic
    fun checkText(field: EditText, layout: View, errorTv: TextView, key: String): Boolean {
        val valid = field.text.toString().trim().isNotEmpty()
        if (!valid) errorTv.text = message(key)
        if (layout is MaterialCardView) {
            // grey_100 when filled, colorPrimary when empty. Any layout other than a
            // MaterialCardView gets no outline change. Unlike hasQuery, errorTv's visibility is
            // left alone.
            layout.strokeColor = ContextCompat.getColor(layout.context, if (valid) R.color.grey_100 else R.color.colorPrimary)
        }
        return valid
    }

    /** A country is set while it has its phone prefix and id (picking one sets them, clearing it drops them). */
    @JvmStatic
    fun hasCountry(field: EditText, errorTv: TextView?, prefix: String?, countryId: String?): Boolean {
        // Both are needed; a prefix without an id, or an id without a prefix, counts as no
        // country.
        val valid = !prefix.isNullOrEmpty() && !countryId.isNullOrEmpty()
        field.error = if (valid) null else message(AppCons.COUNTRY_TEXT)
        if (!valid) errorTv?.text = message(AppCons.COUNTRY_TEXT)
        return valid
    }

    /** A tag is valid once saved with the tick; until then [field] is marked. */
    @JvmStatic
    fun hasTag(field: EditText, tag: String?): Boolean {
        val valid = !tag.isNullOrBlank()
        // Gives "Please enter tag".
        field.error = if (valid) null else message("Tag")
        return valid
    }
}
