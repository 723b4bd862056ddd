/*
 * Declares the views of the main layout that other code reaches through the binding: the ad view,
 * the copy-result and invert buttons, and the bindings of the text and UTF-8 cards. The
 * implementing subclass maps these views into slots, passes them to the constructor and implements
 * setViewModel. getViewModel returns mViewModel, which is null until setViewModel stores one.
 */
package com.elritro.utf8converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.viewmodel.MainViewModel;
import com.google.android.gms.ads.AdView;

/**
 * Base binding for the main layout: both cards as included bindings, the invert and copy-result
 * buttons and the ad view.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatButton btnCopyResult;

  @NonNull
  public final AppCompatImageButton btnInvert;

  @NonNull
  public final CardTextBinding cardText;

  @NonNull
  public final CardUtf8Binding cardUtf8;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel and by the rebind
   * pass that hands it to both cards.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatButton btnCopyResult, AppCompatImageButton btnInvert,
      CardTextBinding cardText, CardUtf8Binding cardUtf8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnCopyResult = btnCopyResult;
    this.btnInvert = btnInvert;
    this.cardText = cardText;
    this.cardUtf8 = cardUtf8;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
