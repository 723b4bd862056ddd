/*
 * Declares the text card's views, namely the clear button, the button that shows the decoded
 * result and the text input, for code that works with this card. It also holds the main view model
 * that the including binding hands over. The implementing subclass maps the views, passes them to
 * this constructor and implements setViewModel and the rebind logic.
 */
package com.elritro.utf8converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.viewmodel.MainViewModel;

/**
 * Base binding for the text card layout; the generated implementation supplies setViewModel and
 * the rebind logic.
 */
public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClearText;

  @NonNull
  public final AppCompatButton btnDecodedUtf8;

  @NonNull
  public final AppCompatEditText etText;

  @Bindable
  protected MainViewModel mViewModel;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClearText, AppCompatButton btnDecodedUtf8, AppCompatEditText etText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearText = btnClearText;
    this.btnDecodedUtf8 = btnDecodedUtf8;
    this.etText = etText;
  }

  /**
   * ActivityMainBindingImpl calls this during its rebind pass whenever its view model is replaced
   * or everything is invalidated.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
