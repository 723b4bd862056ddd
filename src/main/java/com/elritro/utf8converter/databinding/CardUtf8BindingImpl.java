/*
 * Keeps a UTF-8 card's views in step with a MainViewModel. The edit field shows the utf8 LiveData
 * and writes edits back to it, a button shows textEncoded, a progress bar follows isLoadingUtf8,
 * and convertMode decides visibility. It uses the same flag scheme as CardTextBindingImpl with the
 * roles swapped: the button is visible for TEXT_TO_UTF8 and the inner layout for UTF8_TO_TEXT.
 * Changes from the four observed LiveData and from setViewModel set bits in mDirtyFlags.
 * executeBindings consumes those bits, and the constructor's invalidateAll triggers the first
 * complete pass.
 */
package com.elritro.utf8converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.R;

public class CardUtf8BindingImpl extends CardUtf8Binding  {

    /**
     * With no included layouts, mapBindings scans only this layout's views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the clear button in slot 5 by id; slots 0 to 4 hold the views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_clear_utf8, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Inner layout that is VISIBLE only when convertMode is UTF8_TO_TEXT.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Progress indicator that is VISIBLE only while isLoadingUtf8 is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private InverseBindingListener etUtf8AttrChanged = new InverseBindingListener() {
        // Fired by the watcher attached in executeBindings; the edit is dropped when the model or
        // its utf8 LiveData is null. Once observed, setValue returns as flag 0x2 through
        // onChangeViewModelUtf8.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getUtf8()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUtf8);
            // viewModel.getUtf8()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUtf8 = null;
            // viewModel
            com.elritro.utf8converter.viewmodel.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUtf8() != null
            boolean viewModelUtf8JavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUtf8 = viewModel.getUtf8();

                viewModelUtf8JavaLangObjectNull1 = (viewModelUtf8) != (null);
                if (viewModelUtf8JavaLangObjectNull1) {

                    // The main-thread LiveData setter, matching the UI thread on which the watcher
                    // calls this listener.
                    viewModelUtf8.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills six slots: slot 0 holds the CardView and slot 5 the button registered in
     * sViewsWithIds.
     */
    public CardUtf8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardUtf8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, 0 to 3, back textEncoded, utf8, isLoadingUtf8 and convertMode in
        // that order, as onFieldChange expects.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Drops the binding tags mapBindings used to locate these views.
        this.btnEncodedText.setTag(null);
        this.etUtf8.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        // Without this first full pass, no view would be filled and no watcher attached.
        invalidateAll();
    }

    /**
     * Flag 0x20 sits in every section mask, so it alone forces a complete refresh and attaches the
     * watcher again. Replacing any earlier bits is harmless.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1; another id returns false with no change, and a non-MainViewModel
     * value for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elritro.utf8converter.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x10, which every section mask contains, so the next pass
     * fetches and re-registers all four LiveData from it. A null model leaves the texts set from
     * null values and the driven views INVISIBLE.
     */
    public void setViewModel(@Nullable com.elritro.utf8converter.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot numbers here must match those passed to updateLiveDataRegistration, or a change would
     * raise the wrong section's bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextEncoded((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUtf8((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingUtf8((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelConvertMode((androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for fieldId 0, the id a LiveData change arrives with, which refreshes the result
     * button's text.
     */
    private boolean onChangeViewModelTextEncoded(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTextEncoded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which rewrites only etUtf8.
     */
    private boolean onChangeViewModelUtf8(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUtf8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which affects only the progress bar.
     */
    private boolean onChangeViewModelIsLoadingUtf8(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingUtf8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which updates the visibility of the button and the inner layout.
     */
    private boolean onChangeViewModelConvertMode(androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode> ViewModelConvertMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during this pass get their own
     * pass. Masks: 0x31 textEncoded, 0x32 utf8, 0x34 isLoadingUtf8, 0x38 convertMode, each also
     * opened by 0x10 or 0x20. Example: a loading change sets 0x4; 0x4 & 0x34 is non-zero and the
     * other masks give zero, so only the progress bar is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingUtf8 = null;
        java.lang.Boolean viewModelIsLoadingUtf8GetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTextEncoded = null;
        java.lang.String viewModelTextEncodedGetValue = null;
        java.lang.String viewModelUtf8GetValue = null;
        // One read of the model keeps the whole pass consistent even if setViewModel runs
        // meanwhile.
        com.elritro.utf8converter.viewmodel.MainViewModel viewModel = mViewModel;
        int viewModelIsLoadingUtf8BooleanViewMe = 0;
        boolean viewModelConvertModeTEXTTOUTF8 = false;
        com.elritro.utf8converter.enume.ConvertMode viewModelConvertModeGetValue = null;
        boolean viewModelIsLoadingUtf8BooleanUnbox = false;
        int viewModelConvertModeTEXTTOUTF8Visibility = 0;
        boolean viewModelConvertModeUTF8TOTEXT = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUtf8 = null;
        androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode> viewModelConvertMode = null;
        int viewModelConvertModeUTF8TOTEXTVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {

                            viewModelTextEncoded = viewModel.getTextEncoded();
                        }
                        // Registers slot 0 with the current LiveData, or with null when the model
                        // is missing, so later changes reach onChangeViewModelTextEncoded.
                        updateLiveDataRegistration(0, viewModelTextEncoded);

                        if (viewModelTextEncoded != null) {

                            viewModelTextEncodedGetValue = viewModelTextEncoded.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {

                            viewModelUtf8 = viewModel.getUtf8();
                        }
                        updateLiveDataRegistration(1, viewModelUtf8);

                        if (viewModelUtf8 != null) {

                            viewModelUtf8GetValue = viewModelUtf8.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {

                            viewModelIsLoadingUtf8 = viewModel.isLoadingUtf8();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoadingUtf8);

                        if (viewModelIsLoadingUtf8 != null) {

                            viewModelIsLoadingUtf8GetValue = viewModelIsLoadingUtf8.getValue();
                        }

                        // A null Boolean becomes false here, hiding the progress bar instead of
                        // failing on unboxing.
                        viewModelIsLoadingUtf8BooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingUtf8GetValue);

                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsLoadingUtf8BooleanUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read viewModel.isLoadingUtf8.getValue() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsLoadingUtf8BooleanViewMe = viewModelIsLoadingUtf8BooleanUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {

                            viewModelConvertMode = viewModel.getConvertMode();
                        }
                        updateLiveDataRegistration(3, viewModelConvertMode);

                        if (viewModelConvertMode != null) {

                            viewModelConvertModeGetValue = viewModelConvertMode.getValue();
                        }

                        // Reference comparison on enum constants; a null mode matches neither, so
                        // both views become INVISIBLE.
                        viewModelConvertModeTEXTTOUTF8 = (viewModelConvertModeGetValue) == (com.elritro.utf8converter.enume.ConvertMode.TEXT_TO_UTF8);

                        viewModelConvertModeUTF8TOTEXT = (viewModelConvertModeGetValue) == (com.elritro.utf8converter.enume.ConvertMode.UTF8_TO_TEXT);

                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelConvertModeTEXTTOUTF8) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelConvertModeUTF8TOTEXT) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // Worked case: TEXT_TO_UTF8 shows btnEncodedText and hides the inner layout, and
        // UTF8_TO_TEXT does the opposite. INVISIBLE keeps each view's space.
        if ((dirtyFlags & 0x38L) != 0) {

            // read viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
            viewModelConvertModeUTF8TOTEXTVisibility = (viewModelConvertModeUTF8TOTEXT) ? (View.VISIBLE) : (View.INVISIBLE);
            // read viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
            viewModelConvertModeTEXTTOUTF8Visibility = (viewModelConvertModeTEXTTOUTF8) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Outside the null checks, so a missing model leaves the button text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEncodedText, viewModelTextEncodedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnEncodedText.setVisibility(viewModelConvertModeTEXTTOUTF8Visibility);
            this.mboundView1.setVisibility(viewModelConvertModeUTF8TOTEXTVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText skips an identical value, so text just written back from etUtf8 is not set
            // into the field a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUtf8, viewModelUtf8GetValue);
        }
        // Only invalidateAll raises 0x20, so the watcher is attached on the first pass and after
        // each full refresh, not on value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied; the three null hooks add no other text
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUtf8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUtf8AttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Also runs on 0x10 or 0x20, so swapping the model resets the progress bar too.
            this.mboundView4.setVisibility(viewModelIsLoadingUtf8BooleanViewMe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textEncoded
        flag 1 (0x2L): viewModel.utf8
        flag 2 (0x4L): viewModel.isLoadingUtf8
        flag 3 (0x8L): viewModel.convertMode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll()
        flag 6 (0x40L): viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isLoadingUtf8.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.isLoadingUtf8.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
