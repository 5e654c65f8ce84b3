/*
 * Shows and hides the soft keyboard through the system InputMethodManager, which is looked up from
 * the given context on every call; a null context, activity, focused view or field makes the call
 * do nothing.
 */
package br.gov.obletor.habitacao.helper

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardHelper {
    private fun getInputMethodManager(context: Context?): InputMethodManager? {
        return context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    }

    private fun openKeyboardOn(context: Context?, editText: EditText) {
        getInputMethodManager(context)?.showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun closeKeyboard(activity: Activity?) {
        activity?.currentFocus?.apply {
            getInputMethodManager(activity)?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun openKeyboard(context: Context?, text: EditText?){
        text?.run {
            requestFocus()
            // Focus is requested right away, but the keyboard is asked for only 500 ms later, once
            // focus has moved to the field.
            postDelayed({ openKeyboardOn(context, this) }, 500)
        }
    }
}
