/*
 * Keeps a text card's views in step with a MainViewModel. The edit field shows the view model's
 * text LiveData and writes edits back to it, a button shows utf8Decoded, a progress bar follows
 * isLoadingText, and convertMode decides whether the button and the inner layout are visible. Each
 * observed LiveData, and setViewModel itself, raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and refreshes only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass reads every input and attaches the text
 * watcher that sends edits back through etTextAttrChanged.
 */
package com.elritro.utf8converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.R;

public class CardTextBindingImpl extends CardTextBinding  {

    /**
     * No layouts are included, so mapBindings looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the clear button in slot 5 of the bindings array by its id; slots 0 to 4 hold the other
     * views the constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_clear_text, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Inner layout whose visibility follows convertMode: VISIBLE only for TEXT_TO_UTF8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Progress indicator that is VISIBLE only while isLoadingText holds true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private InverseBindingListener etTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher attached in executeBindings. The edit is dropped when the view
        // model or its text LiveData is null. Once the binding observes that LiveData, setValue
        // comes back as flag 0x2 through onChangeViewModelText.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getText()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // viewModel.getText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
            // viewModel
            com.elritro.utf8converter.viewmodel.MainViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getText() != null
            boolean viewModelTextJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull1 = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull1) {

                    // setValue is the main-thread LiveData setter, which matches the UI-thread
                    // text watcher that calls this listener.
                    viewModelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a six-slot array; slot 0 holds the CardView and slot 5
     * holds the button listed in sViewsWithIds.
     */
    public CardTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 reserves one observer slot each for utf8Decoded, text, isLoadingText and
        // convertMode, numbered 0 to 3 as onFieldChange expects. Slots 5, 3 and 2 pass the clear
        // button, result button and edit field to the base class.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.btnDecodedUtf8.setTag(null);
        this.etText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Requests the first full pass; without it no view would get its value and the text
        // watcher would never be attached.
        invalidateAll();
    }

    /**
     * Sets flag 0x20 alone. Every section mask in executeBindings contains 0x20, so the next pass
     * refreshes all views and attaches the watcher again. Overwriting any pending bits loses
     * nothing, because 0x20 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit has not yet been consumed by executeBindings.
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
     * Only variable id 1, the viewModel variable, is accepted, and a value of another type then
     * fails the cast. Any other id changes nothing and returns false.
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
     * The model is stored before flag 0x10 is raised, so the pass that follows reads the new
     * model. Because 0x10 is in every section mask, all four LiveData are fetched from it again
     * and re-registered. Passing null leaves the texts set from null values and the three driven
     * views INVISIBLE.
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
     * Routes a change from observer slot localFieldId to the handler for the LiveData that
     * executeBindings registered in that slot. An unknown slot returns false and sets no flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUtf8Decoded((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingText((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelConvertMode((androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0x1 only for fieldId 0, the id that a LiveData value change arrives with;
     * returning true lets a rebind follow.
     */
    private boolean onChangeViewModelUtf8Decoded(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUtf8Decoded, int fieldId) {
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
     * Raises 0x2, which drives only the edit field's text.
     */
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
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
     * Raises 0x4, which reaches only the progress bar's visibility.
     */
    private boolean onChangeViewModelIsLoadingText(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingText, int fieldId) {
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
     * Raises 0x8, which reaches the visibility of both the result button and the inner layout.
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
     * The dirty bits are copied and cleared under the lock first, so a change that lands during
     * this pass sets fresh bits and gets its own pass. Each section runs when its own bit, 0x10 or
     * 0x20 is set: 0x31 for utf8Decoded, 0x32 for text, 0x34 for isLoadingText and 0x38 for
     * convertMode. For example, typing sets only 0x2: 0x2 & 0x32 is non-zero, the other masks give
     * zero, and only etText is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingTextBooleanViewMe = 0;
        java.lang.Boolean viewModelIsLoadingTextGetValue = null;
        java.lang.String viewModelTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingText = null;
        boolean viewModelIsLoadingTextBooleanUnbox = false;
        boolean viewModelConvertModeUTF8TOTEXT = false;
        boolean viewModelConvertModeTEXTTOUTF8 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUtf8Decoded = null;
        java.lang.String viewModelUtf8DecodedGetValue = null;
        androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode> viewModelConvertMode = null;
        com.elritro.utf8converter.enume.ConvertMode viewModelConvertModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        int viewModelConvertModeUTF8TOTEXTVisibility = 0;
        int viewModelConvertModeTEXTTOUTF8Visibility = 0;
        // Read once, so the whole pass works against the same model even if setViewModel runs
        // meanwhile.
        com.elritro.utf8converter.viewmodel.MainViewModel viewModel = mViewModel;

        // 0x3f covers the six input flags, 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {

                            viewModelUtf8Decoded = viewModel.getUtf8Decoded();
                        }
                        // Registering slot 0 with the current LiveData is what routes its later
                        // changes to onChangeViewModelUtf8Decoded. It runs even with a null model,
                        // passing null.
                        updateLiveDataRegistration(0, viewModelUtf8Decoded);

                        if (viewModelUtf8Decoded != null) {

                            viewModelUtf8DecodedGetValue = viewModelUtf8Decoded.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {

                            viewModelText = viewModel.getText();
                        }
                        // Slot 1 must match the case 1 handler, so a text change raises 0x2 and
                        // not another section's bit.
                        updateLiveDataRegistration(1, viewModelText);

                        if (viewModelText != null) {

                            viewModelTextGetValue = viewModelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {

                            viewModelIsLoadingText = viewModel.isLoadingText();
                        }
                        updateLiveDataRegistration(2, viewModelIsLoadingText);

                        if (viewModelIsLoadingText != null) {

                            viewModelIsLoadingTextGetValue = viewModelIsLoadingText.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing loading value
                        // leaves the progress bar INVISIBLE instead of throwing on unboxing.
                        viewModelIsLoadingTextBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingTextGetValue);

                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsLoadingTextBooleanUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.isLoadingText.getValue() ? View.VISIBLE : View.INVISIBLE
                        viewModelIsLoadingTextBooleanViewMe = viewModelIsLoadingTextBooleanUnbox ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {

                            viewModelConvertMode = viewModel.getConvertMode();
                        }
                        updateLiveDataRegistration(3, viewModelConvertMode);

                        if (viewModelConvertMode != null) {

                            viewModelConvertModeGetValue = viewModelConvertMode.getValue();
                        }

                        // Enum constants are compared by reference. A null mode matches neither
                        // constant, so the result button and the inner layout both end up
                        // INVISIBLE.
                        viewModelConvertModeUTF8TOTEXT = (viewModelConvertModeGetValue) == (com.elritro.utf8converter.enume.ConvertMode.UTF8_TO_TEXT);

                        viewModelConvertModeTEXTTOUTF8 = (viewModelConvertModeGetValue) == (com.elritro.utf8converter.enume.ConvertMode.TEXT_TO_UTF8);

                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelConvertModeUTF8TOTEXT) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelConvertModeTEXTTOUTF8) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
        }

        // Worked case: TEXT_TO_UTF8 makes the result button INVISIBLE and the inner layout
        // VISIBLE, and UTF8_TO_TEXT gives the reverse. INVISIBLE, unlike GONE, keeps each view's
        // space in the layout.
        if ((dirtyFlags & 0x38L) != 0) {

            // read viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
            viewModelConvertModeUTF8TOTEXTVisibility = (viewModelConvertModeUTF8TOTEXT) ? (View.VISIBLE) : (View.INVISIBLE);
            // read viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
            viewModelConvertModeTEXTTOUTF8Visibility = (viewModelConvertModeTEXTTOUTF8) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs outside the null checks above, so a missing model or LiveData leaves the button
            // with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDecodedUtf8, viewModelUtf8DecodedGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDecodedUtf8.setVisibility(viewModelConvertModeUTF8TOTEXTVisibility);
            this.mboundView1.setVisibility(viewModelConvertModeTEXTTOUTF8Visibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the field already holds the
            // same text, so a value just written back by etTextAttrChanged is not set into the
            // field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, viewModelTextGetValue);
        }
        // Guarded by 0x20 alone, so the watcher is attached on the first pass and after each
        // invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is passed; the three null hooks add no before, during or
            // after callbacks of their own.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs whenever 0x4, 0x10 or 0x20 is set, so a new model also resets the progress bar.
            this.mboundView4.setVisibility(viewModelIsLoadingTextBooleanViewMe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.utf8Decoded
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.isLoadingText
        flag 3 (0x8L): viewModel.convertMode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll()
        flag 6 (0x40L): viewModel.isLoadingText.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isLoadingText.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.convertMode.getValue() == ConvertMode.UTF8_TO_TEXT ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.convertMode.getValue() == ConvertMode.TEXT_TO_UTF8 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
