/*
 * Base binding for the card_utf8 layout. It holds the three views a subclass passes in and the
 * view model field, and its static factories inflate or bind that layout through ViewDataBinding.
 */
package com.elritro.utf8converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.R;
import com.elritro.utf8converter.viewmodel.MainViewModel;

public abstract class CardUtf8Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClearUtf8;

  @NonNull
  public final AppCompatButton btnEncodedText;

  @NonNull
  public final AppCompatEditText etUtf8;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount sets how many observer slots the base reserves; CardUtf8BindingImpl passes 4.
   */
  protected CardUtf8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClearUtf8, AppCompatButton btnEncodedText, AppCompatEditText etUtf8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearUtf8 = btnClearUtf8;
    this.btnEncodedText = btnEncodedText;
    this.etUtf8 = etUtf8;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates using DataBindingUtil's default component; root and attachToRoot follow the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static CardUtf8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardUtf8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardUtf8Binding>inflateInternal(inflater, R.layout.card_utf8, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CardUtf8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardUtf8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardUtf8Binding>inflateInternal(inflater, R.layout.card_utf8, null, false, component);
  }

  /**
   * Binds a view already inflated from card_utf8; the layout id tells the base which binding class
   * to build for that view.
   */
  public static CardUtf8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardUtf8Binding bind(@NonNull View view, @Nullable Object component) {
    return (CardUtf8Binding)bind(component, view, R.layout.card_utf8);
  }
}
