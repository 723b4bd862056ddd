/*
 * Keeps the copy-result button's enabled state and label in step with the main view model's
 * LiveData, and hands that view model to both card bindings. Setters and LiveData observers set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the outputs whose inputs changed. The cards are contained
 * bindings, so their own rebinds run inside this binding's pass, after they have received the view
 * model.
 */
package com.elritro.utf8converter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elritro.utf8converter.R;

/**
 * Binds the main layout: labels and enables the copy-result button from the view model, and hands
 * the view model and lifecycle owner on to both included cards.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Six slots: the root at 0, the two cards at 1 and 2, the copy-result button at 3, the invert
     * button at 4 and the ad view at 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cards are included under the root (slot 0) into slots 1 and 2; the invert button and
        // the ad view are mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // A child of slot 0 counts as an include only when its tag is "layout/card_text_0" or
        // "layout/card_utf8_0". It is then bound through its own binding class instead of being
        // walked view by view.
        sIncludes.setIncludes(0,
            new String[] {"card_text", "card_utf8"},
            new int[] {1, 2},
            new int[] {R.layout.card_text, R.layout.card_utf8});
        // Slot 3 is absent here, so mapBindings can fill it only from the copy-result button's own
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_invert, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled slot array, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: 0 isEnableCopyResult, 1 convertMode.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.elritro.utf8converter.databinding.CardTextBinding) bindings[1]
            , (com.elritro.utf8converter.databinding.CardUtf8Binding) bindings[2]
            );
        // Once the slots are filled, the mapping tags are no longer needed, so they are cleared.
        // setRootTag then tags the root with this binding.
        this.btnCopyResult.setTag(null);
        // After these calls, the cards' requestRebind and executePendingBindings go through this
        // binding. A card is therefore rebound only inside executeBindings, after it has received
        // the view model.
        setContainedBinding(this.cardText);
        setContainedBinding(this.cardUtf8);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass reads both LiveData values and passes the view
        // model to the cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings (0xf, 0xd,
                // 0xe, 0xc) contains bit 3. For example, 0x8 & 0xd = 0x8, which is not 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is still work if this binding has dirty bits or if either card does.
        return cardText.hasPendingBindings() || cardUtf8.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is refused with false.
        if (1 == variableId) {
            setViewModel((com.elritro.utf8converter.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elritro.utf8converter.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of the 0xd, 0xe and 0xc masks, so a new view model recomputes all
            // three outputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Only one rebind is posted to the main looper until it runs, so several changes in a row
        // are handled in a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A binding observes its LiveData only while it has an owner. Without these two calls, the
        // cards would not react to the view model's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        cardText.setLifecycleOwner(lifecycleOwner);
        cardUtf8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that executeBindings used in updateLiveDataRegistration:
        // 0 for the copy flag, 1 for the mode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableCopyResult((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConvertMode((androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableCopyResult(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEnableCopyResult, int fieldId) {
        // The observer reports a value change as fieldId 0. Any other id sets no bit and returns
        // false, so no rebind is requested.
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
    private boolean onChangeViewModelConvertMode(androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode> ViewModelConvertMode, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock. A change that arrives during the pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEnableCopyResult = null;
        java.lang.Boolean viewModelIsEnableCopyResultGetValue = null;
        boolean viewModelIsEnableCopyResultBooleanUnbox = false;
        androidx.lifecycle.MutableLiveData<com.elritro.utf8converter.enume.ConvertMode> viewModelConvertMode = null;
        com.elritro.utf8converter.enume.ConvertMode viewModelConvertModeGetValue = null;
        int viewModelConvertModeResultButtonText = 0;
        com.elritro.utf8converter.viewmodel.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers bits 0, 2 and 3: the copy flag changed, the view model was replaced,
                // or everything was invalidated. A mode change alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {

                            viewModelIsEnableCopyResult = viewModel.isEnableCopyResult();
                        }
                        // Slot 0 is re-registered on the LiveData the current view model exposes.
                        // With no view model, null is passed, which only drops the old observer.
                        updateLiveDataRegistration(0, viewModelIsEnableCopyResult);

                        if (viewModelIsEnableCopyResult != null) {

                            viewModelIsEnableCopyResultGetValue = viewModelIsEnableCopyResult.getValue();
                        }

                        // A missing LiveData or an unset value becomes false, so the button stays
                        // disabled.
                        viewModelIsEnableCopyResultBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableCopyResultGetValue);
                }
                // 0xe covers bits 1, 2 and 3: the mode changed, the view model was replaced, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {

                            viewModelConvertMode = viewModel.getConvertMode();
                        }
                        updateLiveDataRegistration(1, viewModelConvertMode);

                        if (viewModelConvertMode != null) {

                            viewModelConvertModeGetValue = viewModelConvertMode.getValue();
                        }

                        if (viewModelConvertModeGetValue != null) {

                            // The label is the string resource id that the current mode gives. It
                            // stays 0 when there is no view model or no mode.
                            viewModelConvertModeResultButtonText = viewModelConvertModeGetValue.getResultButtonText();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnCopyResult.setEnabled(viewModelIsEnableCopyResultBooleanUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnCopyResult.setText(viewModelConvertModeResultButtonText);
        }
        // 0xc covers only bits 2 and 3. A LiveData change alone does not hand the view model to
        // the cards again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.cardText.setViewModel(viewModel);
            this.cardUtf8.setViewModel(viewModel);
        }
        // The cards run their own executeBindingsInternal directly and rebind only if they have
        // pending work. This comes after they have received the view model above.
        executeBindingsOn(cardText);
        executeBindingsOn(cardUtf8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableCopyResult
        flag 1 (0x2L): viewModel.convertMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll()
    flag mapping end*/
}
