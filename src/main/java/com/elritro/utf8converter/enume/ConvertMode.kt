/*
 * Pairs each conversion direction with the string resource id that labels the copy-result button
 * for that direction.
 */
package com.elritro.utf8converter.enume

import com.elritro.utf8converter.R

enum class ConvertMode(val resultButtonText: Int) {
    TEXT_TO_UTF8(R.string.btn_copy_result_text_to_utf8),
    UTF8_TO_TEXT(R.string.btn_copy_result_utf8_to_text)
}
