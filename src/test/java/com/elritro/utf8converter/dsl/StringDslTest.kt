package com.elritro.utf8converter.dsl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringDslTest {

    @Test
    fun formatFourDigitHexPadsOnlyShortStrings() {
        // "41" gets leading zeros up to four digits. "1F600" already has five digits and is left
        // as it is.
        assertEquals("0041", "41".formatFourDigitHex())
        assertEquals("1F600", "1F600".formatFourDigitHex())
    }

    @Test
    fun hexCheckNeedsBackslashUAndHexDigitsOfEitherCase() {
        assertTrue("ABCdef09".isHex())
        assertFalse("\\u0041\\u00E9".hasNonHex())
        // Hex digits without a leading backslash-u still count as non-hex input.
        assertTrue("0041".hasNonHex())
        assertTrue("\\u00zz".hasNonHex())
    }

    @Test
    fun convertUtf8ToTextGivesEmptyForEmptyOrBrokenEscapes() {
        assertEquals("", "".convertUtf8ToText())
        // Passes the hex check, but the unescaper reads "\u00" as a bad escape and throws.
        assertEquals("", "\\u\\u0041".convertUtf8ToText())
    }
}
