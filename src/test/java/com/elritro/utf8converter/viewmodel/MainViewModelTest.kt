/*
 * Exercises MainViewModel on its own. Result text and copy availability follow whichever result
 * belongs to the current mode. invertConvertMode flips the mode either way. transferResult with no
 * results leaves empty inputs. getResultText throws when there is no mode. Values are set straight
 * on its LiveData, and idle() drains the main looper so posted updates land before each check.
 */
package com.elritro.utf8converter.viewmodel

import android.os.Looper
import com.elritro.utf8converter.enume.ConvertMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val viewModel = MainViewModel(RuntimeEnvironment.getApplication())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun resultAndCopyFollowTheModesOwnResult() {
        // A MediatorLiveData recomputes from its sources only while it is observed, so an empty
        // observer keeps the copy flag current.
        viewModel.isEnableCopyResult.observeForever { }
        assertEquals("", viewModel.getResultText())
        viewModel.textEncoded.value = "\\u0041"
        idle()
        assertEquals("\\u0041", viewModel.getResultText())
        assertTrue(viewModel.isEnableCopyResult.value!!)

        // After the switch, the encoded result belongs to the other mode. The result is then empty
        // and copy is disabled until a decoded value is set.
        viewModel.convertMode.value = ConvertMode.UTF8_TO_TEXT
        idle()
        assertEquals("", viewModel.getResultText())
        assertFalse(viewModel.isEnableCopyResult.value!!)
        viewModel.utf8Decoded.value = "A"
        idle()
        assertEquals("A", viewModel.getResultText())
        assertTrue(viewModel.isEnableCopyResult.value!!)
    }

    @Test
    fun invertFlipsEitherWayAndTransferFallsBackToEmpty() {
        viewModel.invertConvertMode()
        idle()
        assertEquals(ConvertMode.UTF8_TO_TEXT, viewModel.convertMode.value)
        viewModel.invertConvertMode()
        idle()
        assertEquals(ConvertMode.TEXT_TO_UTF8, viewModel.convertMode.value)

        // Neither result exists yet, so each transfer falls back to an empty string in the
        // receiving input.
        viewModel.transferResult(ConvertMode.UTF8_TO_TEXT)
        viewModel.transferResult(ConvertMode.TEXT_TO_UTF8)
        idle()
        assertEquals("", viewModel.utf8.value)
        assertEquals("", viewModel.text.value)
    }

    @Test(expected = IllegalStateException::class)
    fun resultWithoutModeIsRejected() {
        // Forces the state with no mode, which getResultText refuses with IllegalStateException.
        viewModel.convertMode.value = null
        viewModel.getResultText()
    }
}
