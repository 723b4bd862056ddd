/*
 * Keeps the state for a two-way conversion screen, where input posted to `text` or `utf8` is
 * converted on the IO dispatcher and the result lands in `textEncoded` or `utf8Decoded`.
 * `convertMode` picks which result is current, and that choice drives `isEnableCopyResult`,
 * `getResultText` and which loading flag can be true. `transferResult` copies one side's result
 * into the other side's input, which starts a new conversion. Both conversions share `viewMode`,
 * which is LOADING while a conversion runs and NORMAL once it ends.
 */
package com.elritro.utf8converter.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elritro.utf8converter.dsl.convertTextToUtf8
import com.elritro.utf8converter.dsl.convertUtf8ToText
import com.elritro.utf8converter.enume.ConvertMode
import com.elritro.utf8converter.enume.ViewMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : AndroidViewModel(application) {

    class Factory(private val application: Application) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Works only for model classes with a public constructor taking just an Application;
            // any other class makes getConstructor throw.
            return modelClass.getConstructor(
                Application::class.java).newInstance(application) as T
        }

    }

    val text = MutableLiveData<String>()
    val utf8 = MutableLiveData<String>()

    val convertMode = MutableLiveData<ConvertMode>()
    val textEncoded = MediatorLiveData<String>()
    val utf8Decoded = MediatorLiveData<String>()
    val isEnableCopyResult = MediatorLiveData<Boolean>()
    val viewMode = MutableLiveData<ViewMode>()

    val isLoadingUtf8: LiveData<Boolean>
    val isLoadingText: LiveData<Boolean>

    // Each side keeps its running conversion, so a newer input cancels the older one.
    private var textEncodeJob: Job? = null
    private var utf8DecodeJob: Job? = null

    init {
        // Set before the sources are wired, because updateIsEnableCopyResult throws on a null
        // mode.
        convertMode.value = ConvertMode.TEXT_TO_UTF8
        viewMode.value = ViewMode.NORMAL
        setupIsEnableCopyResult()
        setupTextEncoded()
        setupUtf8Decoded()

        // Recomputed only when viewMode changes, so a mode switch during loading shows up at the
        // next viewMode post.
        isLoadingUtf8 = Transformations.map(viewMode) {
            it == ViewMode.LOADING && convertMode.value == ConvertMode.TEXT_TO_UTF8
        }
        isLoadingText = Transformations.map(viewMode) {
            it == ViewMode.LOADING && convertMode.value == ConvertMode.UTF8_TO_TEXT
        }
    }

    // Each new input is converted off the main thread while the view shows the loading state.
    private fun setupUtf8Decoded() {
        utf8Decoded.addSource(utf8) {
            utf8DecodeJob?.cancel()
            // This standalone scope is not tied to the ViewModel's lifecycle, so onCleared cancels
            // the jobs itself.
            utf8DecodeJob = CoroutineScope(Dispatchers.Main).launch {
                viewMode.postValue(ViewMode.LOADING)
                val result = withContext(Dispatchers.IO) {
                    it.convertUtf8ToText()
                }
                utf8Decoded.postValue(result)
                viewMode.postValue(ViewMode.NORMAL)
            }
        }
    }

    private fun setupTextEncoded() {
        textEncoded.addSource(text) {
            textEncodeJob?.cancel()
            textEncodeJob = CoroutineScope(Dispatchers.Main).launch {
                viewMode.postValue(ViewMode.LOADING)
                val result = withContext(Dispatchers.IO) {
                    it.convertTextToUtf8()
                }
                textEncoded.postValue(result)
                viewMode.postValue(ViewMode.NORMAL)
            }
        }
    }

    private fun setupIsEnableCopyResult() {
        isEnableCopyResult.addSource(convertMode) {
            updateIsEnableCopyResult()
        }
        isEnableCopyResult.addSource(textEncoded) {
            updateIsEnableCopyResult()
        }
        isEnableCopyResult.addSource(utf8Decoded) {
            updateIsEnableCopyResult()
        }
    }

    /**
     * Only the current mode's result counts. For example, in TEXT_TO_UTF8 with textEncoded "" the
     * flag is false even if utf8Decoded holds text.
     */
    private fun updateIsEnableCopyResult() {
        when (convertMode.value) {
            ConvertMode.TEXT_TO_UTF8-> {
                isEnableCopyResult.postValue(!textEncoded.value.isNullOrEmpty())
            }
            ConvertMode.UTF8_TO_TEXT -> {
                isEnableCopyResult.postValue(!utf8Decoded.value.isNullOrEmpty())
            }
            else -> {
                throw IllegalStateException("`viewMode` can't be null")
            }
        }
    }

    /**
     * Returns "" while the current side has no result yet.
     */
    fun getResultText() = when (convertMode.value) {
        ConvertMode.UTF8_TO_TEXT -> utf8Decoded.value ?: ""
        ConvertMode.TEXT_TO_UTF8 -> textEncoded.value ?: ""
        else -> throw IllegalStateException("`viewMode` can't be null")
    }

    /**
     * The argument names the mode whose input receives the other side's result. For example,
     * TEXT_TO_UTF8 copies utf8Decoded into text, which then gets encoded.
     */
    fun transferResult(convertMode: ConvertMode) {
        when (convertMode) {
            ConvertMode.TEXT_TO_UTF8 -> transferText()
            ConvertMode.UTF8_TO_TEXT -> transferUtf8()
        }
    }

    /**
     * postValue applies the change later on the main thread, so reading convertMode right after
     * this call still gives the old mode.
     */
    fun invertConvertMode() {
        when (convertMode.value) {
            ConvertMode.TEXT_TO_UTF8 -> convertMode.postValue(ConvertMode.UTF8_TO_TEXT)
            ConvertMode.UTF8_TO_TEXT -> convertMode.postValue(ConvertMode.TEXT_TO_UTF8)
            else -> throw IllegalStateException("`viewMode` can't be null")
        }
    }

    private fun transferUtf8() {
        utf8.postValue(textEncoded.value ?: "")
    }

    private fun transferText() {
        text.postValue(utf8Decoded.value ?: "")
    }

    /**
     * Stops any conversion still running, so none of them posts to this ViewModel's LiveData after
     * it is cleared.
     */
    override fun onCleared() {
        textEncodeJob?.cancel()
        utf8DecodeJob?.cancel()
    }

}
