/*
 * Hosts the converter screen: it inflates the data-bound layout, hands it the view model, wires
 * button clicks and watches the conversion mode. Clicks post new values into the view model's
 * LiveData instead of editing views directly. Each mode change makes the observer move the
 * previous result into the input and focus the input box for that mode. A banner ad is requested
 * last.
 */
package com.elritro.utf8converter.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.elritro.utf8converter.R
import com.elritro.utf8converter.databinding.ActivityMainBinding
import com.elritro.utf8converter.dsl.copyToClipBoard
import com.elritro.utf8converter.dsl.observeNotNull
import com.elritro.utf8converter.dsl.requestFocusAndShowKeyboard
import com.elritro.utf8converter.enume.ConvertMode
import com.elritro.utf8converter.viewmodel.MainViewModel
import androidx.lifecycle.ViewModelProvider

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because the click listeners and the observer read the lateinit binding
        // and viewModel, which throw if still unset.
        setupBindingViewModel()
        setOnClickListeners()
        observeLiveData(savedInstanceState)

        initAds()
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

    private fun observeLiveData(savedInstanceState: Bundle?) {
        // Switching mode first moves the current result into the input, then focuses the matching
        // box. After a rotation the observer first gets the mode it already had, so nothing moves.
        var isRestored = savedInstanceState != null
        viewModel.convertMode.observeNotNull(this) { convertMode ->
            if (!isRestored) viewModel.transferResult(convertMode)
            // Cleared after the first delivery, so every later mode change in this activity
            // instance does transfer the result.
            isRestored = false

            focusTextBox(convertMode)
        }
    }

    private fun focusTextBox(convertMode: ConvertMode) {
        when (convertMode) {
            // The when expression yields the input box for the mode; UTF8_TO_TEXT reads UTF-8, so
            // that box gets focus.
            ConvertMode.UTF8_TO_TEXT -> binding.cardUtf8.etUtf8
            ConvertMode.TEXT_TO_UTF8 -> binding.cardText.etText
        }
            .requestFocusAndShowKeyboard()
    }

    private fun setOnClickListeners() {
        binding.cardUtf8.btnEncodedText.setOnClickListener {
            // postValue delivers on the main thread later; the convertMode observer then transfers
            // the result and moves focus.
            viewModel.convertMode.postValue(ConvertMode.UTF8_TO_TEXT)
        }

        binding.cardText.btnDecodedUtf8.setOnClickListener {
            viewModel.convertMode.postValue(ConvertMode.TEXT_TO_UTF8)
        }

        binding.cardText.btnClearText.setOnClickListener {
            // Clears the text through the view model's LiveData rather than through the EditText.
            viewModel.text.postValue("")
        }

        binding.cardUtf8.btnClearUtf8.setOnClickListener {
            viewModel.utf8.postValue("")
        }

        binding.btnInvert.setOnClickListener {
            viewModel.invertConvertMode()
        }

        binding.btnCopyResult.setOnClickListener {
            viewModel.getResultText().copyToClipBoard(this)
        }
    }

    private fun setupBindingViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val viewModelFactory = MainViewModel.Factory(application)
        // ViewModelProvider keeps the same view model across rotation, which is why the current
        // mode is delivered again on restore.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)

        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the LiveData, but only while this activity
        // is active.
        binding.lifecycleOwner = this
    }
}
