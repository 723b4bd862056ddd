/*
 * Drives the real main activity under Robolectric and checks the screen through its binding: the
 * starting state, the ad request, live conversion both ways, mode switches, clearing and copying.
 * The binding and view model are read from the activity's private fields by reflection, so the
 * test sees the same objects the activity uses. Conversions finish off the main thread, so each
 * check waits with idleUntil. The encoded and decoded getters read the result buttons' labels.
 */
package com.elritro.utf8converter.view

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import com.elritro.utf8converter.R
import com.elritro.utf8converter.databinding.ActivityMainBinding
import com.elritro.utf8converter.enume.ConvertMode
import com.elritro.utf8converter.enume.ViewMode
import com.elritro.utf8converter.viewmodel.MainViewModel
import com.google.android.gms.ads.AdRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so the binding and view model
     * exist before the fields below read them.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The strings must match the activity's private property names. If those names change, every
     * test here fails when the field is read.
     */
    private val binding: ActivityMainBinding = ReflectionHelpers.getField(activity, "binding")
    private val viewModel: MainViewModel = ReflectionHelpers.getField(activity, "viewModel")
    private val etText get() = binding.cardText.etText
    private val etUtf8 get() = binding.cardUtf8.etUtf8
    private val decoded get() = binding.cardText.btnDecodedUtf8.text.toString()
    private val encoded get() = binding.cardUtf8.btnEncodedText.text.toString()

    /** Runs the main looper until the background conversion's result has come back. */
    private fun idleUntil(done: () -> Boolean) {
        // Each round drains the main looper to deliver posted results and rebinds, then sleeps 10
        // ms to give the background work time. After 300 rounds, roughly 3 seconds of sleeping,
        // the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    @Test
    fun startShowsMainLayoutBoundToViewModel() {
        assertEquals(ConvertMode.TEXT_TO_UTF8, viewModel.convertMode.value)
        assertEquals(activity.getString(R.string.btn_copy_result_text_to_utf8), binding.btnCopyResult.text.toString())
        assertFalse(binding.btnCopyResult.isEnabled)
        // At start the text input has focus, the UTF-8 input is hidden, the encoded result is
        // visible and the decoded result is INVISIBLE.
        assertTrue(etText.hasFocus())
        assertFalse(etUtf8.isShown)
        assertEquals(View.VISIBLE, binding.cardUtf8.btnEncodedText.visibility)
        assertEquals(View.INVISIBLE, binding.cardText.btnDecodedUtf8.visibility)
    }

    @Test
    fun startHandsAnAdRequestToTheAdView() {
        assertNotNull(ReflectionHelpers.getField<AdRequest>(binding.adView, "adRequest"))
    }

    @Test
    fun typingTextShowsItsUtf8AndProgressFollowsLoading() {
        val card = binding.cardUtf8.btnEncodedText.parent as ViewGroup
        // The progress bar has no binding field, so it is found as the single ProgressBar among
        // the encoded button's siblings.
        val progress = (0 until card.childCount).map(card::getChildAt).filterIsInstance<ProgressBar>().single()
        etText.setText("Aé")
        idleUntil { encoded == "\\u0041\\u00E9" && viewModel.viewMode.value == ViewMode.NORMAL }
        assertEquals(View.INVISIBLE, progress.visibility)
        // The conversion may finish before LOADING is delivered, so the flag is driven here.
        viewModel.viewMode.value = ViewMode.LOADING
        idleUntil { progress.visibility == View.VISIBLE }
        // The emoji is one code point held as two UTF-16 units, and each unit is escaped
        // separately.
        etText.setText("\uD83D\uDE00")
        idleUntil { encoded == "\\uD83D\\uDE00" }
        // Rotating keeps the typed text instead of moving the other side's old result into it.
        val rotated: ActivityMainBinding = ReflectionHelpers.getField(controller.recreate().get(), "binding")
        // Drains the looper so the recreated activity's binding finishes its posted rebind before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\uD83D\uDE00", rotated.cardText.etText.text.toString())
        // The view model read before recreation still holds the typed text.
        assertEquals("\uD83D\uDE00", viewModel.text.value)
    }

    @Test
    fun typingUtf8ShowsItsTextAndBadInputGivesNothingToCopy() {
        // Inverting switches to UTF8_TO_TEXT, which shows the UTF-8 input.
        binding.btnInvert.performClick()
        idleUntil { etUtf8.isShown }
        etUtf8.setText("\\u0041\\u00e9")
        idleUntil { decoded == "Aé" && binding.btnCopyResult.isEnabled }
        // A bad hex digit leaves no decoded text, so copy is disabled again.
        etUtf8.setText("\\u00zz")
        idleUntil { decoded == "" && !binding.btnCopyResult.isEnabled }
    }

    @Test
    fun eachSwitchFlipsModeAndMovesResultIntoFocusedInput() {
        val inputMethods = activity.getSystemService(InputMethodManager::class.java)!!
        val keyboard = shadowOf(inputMethods)
        etText.setText("A")
        idleUntil { encoded == "\\u0041" }
        // The keyboard is hidden first, so that the later isSoftInputVisible check shows the
        // switch opened it.
        inputMethods.hideSoftInputFromWindow(etText.windowToken, 0)
        binding.cardUtf8.btnEncodedText.performClick()
        idleUntil { etUtf8.text?.toString() == "\\u0041" && decoded == "A" }
        assertEquals(ConvertMode.UTF8_TO_TEXT, viewModel.convertMode.value)
        assertTrue(etUtf8.hasFocus() && etUtf8.isShown && keyboard.isSoftInputVisible)
        assertFalse(etText.isShown || binding.cardUtf8.btnEncodedText.isShown)
        assertTrue(binding.cardText.btnDecodedUtf8.isShown)
        assertEquals(activity.getString(R.string.btn_copy_result_utf8_to_text), binding.btnCopyResult.text.toString())

        etUtf8.setText("\\u0042")
        idleUntil { decoded == "B" }
        // The reverse move puts "B" into the text input and gives it focus. This also returns the
        // mode to TEXT_TO_UTF8, which the invert below checks.
        binding.cardText.btnDecodedUtf8.performClick()
        idleUntil { etText.text?.toString() == "B" && etText.hasFocus() }
        binding.btnInvert.performClick()
        idleUntil { viewModel.convertMode.value == ConvertMode.UTF8_TO_TEXT && etUtf8.hasFocus() }
    }

    @Test
    fun clearButtonsEmptyTheirInputAndResult() {
        etText.setText("A")
        idleUntil { encoded == "\\u0041" }
        // Clearing empties both the input and its result on the text side. The same is then
        // checked on the UTF-8 side.
        binding.cardText.btnClearText.performClick()
        idleUntil { etText.text.isNullOrEmpty() && encoded == "" }
        binding.btnInvert.performClick()
        idleUntil { etUtf8.isShown }
        etUtf8.setText("\\u0041")
        idleUntil { decoded == "A" }
        binding.cardUtf8.btnClearUtf8.performClick()
        idleUntil { etUtf8.text.isNullOrEmpty() && decoded == "" }
    }

    @Test
    fun copyPutsResultOnClipboardAndToastsIt() {
        etText.setText("A")
        idleUntil { binding.btnCopyResult.isEnabled }
        binding.btnCopyResult.performClick()
        // Reads the clipboard straight from the system service and checks its label, its text and
        // the toast built from the copied result.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(activity.getString(R.string.label_clipboard), clip.description.label)
        assertEquals("\\u0041", clip.getItemAt(0).text)
        assertEquals(activity.getString(R.string.toast_copy_clipboard, "\\u0041"), ShadowToast.getTextOfLatestToast())
    }
}
