/*
 * Small Android extensions used across screens. They let a fragment trigger its activity's back
 * handling and reduce a TextWatcher to a single text callback. They also read Parcelables from a
 * Bundle through the API that matches the running SDK level, and round a nullable Double via
 * string formatting.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Returns null and does nothing when the fragment is not attached to an activity.
 */
fun Fragment.onBackPressed() = activity?.onBackPressedDispatcher?.onBackPressed()

inline fun EditText.onTextChanged(crossinline onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Called on every change with the full current text, or an empty string when the text
            // is null.
            onTextChanged.invoke(s?.toString() ?: "")
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? = when {
    // Class-typed getters exist from API 33. Older versions fall back to the deprecated untyped
    // getter.
    SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    SDK_INT >= 33 -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

fun Double?.roundDouble(precision: Int = 2): Double {
    return String.format(Locale.US, "%.${precision}f", this ?: 0.0).toDouble()
}
