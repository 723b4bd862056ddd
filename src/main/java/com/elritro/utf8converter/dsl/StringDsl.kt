package com.elritro.utf8converter.dsl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.elritro.utf8converter.R
import org.apache.commons.lang.StringEscapeUtils
import org.apache.commons.lang.exception.NestableRuntimeException

fun String.convertTextToUtf8(): String {
    return buildString {
        this@convertTextToUtf8.forEachIndexed { _, text ->
            if (text.isComplexUnicode()) {
                append(
                    StringEscapeUtils.escapeJava(
                        text.toString()
                    )
                )
                return@forEachIndexed
            }
            append(text.getSimpleUnicode())
        }
    }
}

private fun Char.getSimpleUnicode(): String {
    return this.toString().toByteArray().joinToString(separator = "") {
        val str = it.toInt().toString(16)
        "\\u${str.formatFourDigitHex()}"
    }
}

internal fun String.formatFourDigitHex(): String {
    // Left-pads with zeros to four chars, so "41" becomes "0041"; input of four or more chars
    // comes back unchanged.
    return "${(0 until (4 - length)).joinToString(separator = "") { "0" }}${this}"
}

/**
 * True for any char above 0x7F, i.e. one that encodes to more than one UTF-8 byte, or half of a
 * surrogate pair, which alone would encode to a single '?'.
 */
private fun Char.isComplexUnicode(): Boolean = this > '\u007F'

fun String.convertUtf8ToText(): String {
    if (this.hasNonHex()) return ""
    return try {
        StringEscapeUtils.unescapeJava(this)
    } catch (e: NestableRuntimeException) {
        ""
    }
}

fun String.hasNonHex(): Boolean =
    if (this.startsWith("\\u")) {
        this.split("\\u").any { !it.isHex() }
    } else true


fun String.isHex(): Boolean = all { "0123456789abcdef".contains(it.toLowerCase()) }

fun String.copyToClipBoard(context: Context) {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(
        ClipData.newPlainText(
            /* label = */ context.getString(R.string.label_clipboard),
            /* text = */ this
        )
    )
    Toast.makeText(
        /* context = */ context,
        /* text = */ context.getString(R.string.toast_copy_clipboard, this),
        /* duration = */ Toast.LENGTH_SHORT
    ).show()
}
