/*
 * Moves the cursor to the end of an EditText, focuses it, then asks the input method to show the
 * soft keyboard.
 */
package com.elritro.utf8converter.dsl

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.requestFocusAndShowKeyboard() {
    setSelection(text.length)
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
        this,
        InputMethodManager.SHOW_IMPLICIT
    )
}
