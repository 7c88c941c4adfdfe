/*
 * Binds a reset-password screen's views to a ResetPasswordViewModel: texts come from its view
 * data, and visibility comes from two ObservableBoolean flags, isError and isLoading. Setters and
 * observable change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Bit 0x1 tracks isError, 0x2 isLoading, 0x4 the view model itself, and 0x20 a full
 * refresh, while the submit button's click is routed back through the view model at click time.
 */
package app.databinding3;

import app.databinding3.ResetPasswordBinding3;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids.BindingVariables;
import app.ids.ColorIds;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData;
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData;
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model.ResetPasswordViewData;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickCallbacks;

/**
 * Extends ResetPasswordBinding3, which holds the view fields and the viewModel, actionData and
 * successData fields used here, and also acts as the click listener for the submit button.
 */
@Instrumented
public class ResetPasswordBindingImpl2 extends ResetPasswordBinding3 implements ClickCallbacks.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;

        // Views that have an id but no binding expression; each value is the view's slot in the
        // bindings array, so toolbar lands at index 9 and emailEditText at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.emailEditText, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set, though invalidateAll in the constructor overwrites it with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    private ResetPasswordBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration slots 0 (isError),
        // 1 (isLoading) and 2 (viewModel) handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[2]
                , (MaterialToolbar) bindings[9]
                , (MaterialButton) bindings[6]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (DotLoadingIndicatorView) bindings[7]
                , (MaterialTextView) bindings[4]
                , (APIErrorViewComponent) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Clearing each tag removes the marker that located the view during mapBindings; the root
        // view is then tagged with this binding by setRootTag.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.emailInputLayout.setTag(null);
        this.titleText.setTag(null);
        this.loader.setTag(null);
        this.messageText.setTag(null);
        this.errorView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbacks(this, 1);
        // Sets the 0x20 bit so the first executeBindings pass wires the click listener and error
        // background and, because 0x20 is in every mask there, evaluates every expression.
        invalidateAll();
    }

    public ResetPasswordBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 0 to 8 for the tagged views plus 9 and 10 for the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BindingVariables.all) marks the model dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for the slot 0 registration; marks 0x1 so the next pass recomputes only submit button
     * and error view visibility.
     */
    private boolean onChangeIsError(ObservableBoolean IsError, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 1; marks 0x2 so only contentLayout and loader visibility are recomputed.
     */
    private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        ResetPasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ResetPasswordViewData viewData = viewModel.getResetPasswordViewData();
            if (viewData != null) {
                ButtonViewData button = viewData.getResetPasswordButton();
                if (button != null) {
                    viewModel.onAction(button.getAction());
                }
            }
        }
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
        // Moves the slot 2 registration from the old model to the new one before the field is
        // replaced.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in the 0x25, 0x26 and 0x24 masks, so a new model re-reads both flags,
            // re-registers them and refreshes all texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentLayoutVisibility = 0;
        int loaderVisibility = 0;
        int submitButtonVisibility = 0;
        int errorViewVisibility = 0;
        java.lang.String submitButtonText = null;
        java.lang.String emailHint = null;
        java.lang.String titleText = null;
        java.lang.String messageText = null;
        java.lang.String footerText = null;

        com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel viewModel = this.viewModel;

        // 0x27 is the union of 0x1, 0x2, 0x4 and 0x20; with none of them set there is nothing to
        // recompute.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsError = null;
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                // Registers the current isError observable in slot 0, replacing any earlier one; a
                // null model or flag leaves isError false, so the error view is gone and the
                // submit button visible.
                updateRegistration(0, viewModelIsError);

                boolean isError = false;
                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    isError = viewModelIsError.get();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (isError) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (isError) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // viewModel.isError.get() ? View.VISIBLE : View.GONE
                errorViewVisibility = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // viewModel.isError.get() ? View.GONE : View.VISIBLE
                submitButtonVisibility = ((isError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Same pattern for slot 1: a missing isLoading counts as not loading, which shows
                // the content and hides the loader.
                updateRegistration(1, viewModelIsLoading);

                boolean isLoading = false;
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                contentLayoutVisibility = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                loaderVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if only isLoading fired, dirtyFlags is 0x2, so 0x2 & 0x24 is 0 and this
            // block and the text setters below are skipped, while 0x2 & 0x26 lets only the loading
            // block run.
            if ((dirtyFlags & 0x24L) != 0) {
                ResetPasswordViewData resetPasswordViewData = null;
                if (viewModel != null) {
                    // read viewModel.getResetPasswordViewData()
                    resetPasswordViewData = viewModel.getResetPasswordViewData();
                }
                ButtonViewData resetPasswordViewDataButton = null;
                InputFieldViewData resetPasswordViewDataEmailField = null;
                // Without view data every text value stays null and is passed as null to the
                // setters below; the header feeds messageText, the subheader feeds footerText, and
                // the password field's placeholder becomes the email layout's hint.
                if (resetPasswordViewData != null) {
                    resetPasswordViewDataButton = resetPasswordViewData.getResetPasswordButton();
                    messageText = resetPasswordViewData.getHeader();
                    titleText = resetPasswordViewData.getTitle();
                    resetPasswordViewDataEmailField = resetPasswordViewData.getPasswordField();
                    footerText = resetPasswordViewData.getSubheader();
                }
                if (resetPasswordViewDataButton != null) {
                    // read viewModel.getResetPasswordViewData().getButton().getText()
                    submitButtonText = resetPasswordViewDataButton.getTitle();
                }
                if (resetPasswordViewDataEmailField != null) {
                    // read viewModel.getResetPasswordViewData().getEmailField().getHint()
                    emailHint = resetPasswordViewDataEmailField.getPlaceholder();
                }
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.loader.setVisibility(loaderVisibility);
        }
        // Only a full refresh (0x20) attaches the click listener and paints the error view
        // background, since neither depends on model state.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(mCallback);
            // api 16
            if (getBuildSdkInt() >= 16) {
                this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorIds.errorViewBackground)));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            this.emailInputLayout.setHint(emailHint);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.messageText, messageText);
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.errorView.setVisibility(errorViewVisibility);
        }
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so no view in this
     * binding changes.
     */
    public void setPrimaryAction(ActionDordaDorVD PrimaryAction) {
        this.actionData = PrimaryAction;
    }

    public void setSecondaryAction(ActionDordaDorVD SecondaryAction) {
        this.successData = SecondaryAction;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The expression evaluates to true, so any set bit counts as pending work.
                return false == true ? false : true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other bits, which loses nothing because 0x20
            // alone passes every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isError.get()
        flag 7 (0x80L): viewModel.isError.get()
        flag 8 (0x100L): !viewModel.isLoading.get()
        flag 9 (0x200L): viewModel.isLoading.get()
        flag 10 (0x400L): !viewModel.isError.get()
        flag 11 (0x800L): viewModel.isError.get()
        flag 12 (0x1000L): viewModel.isLoading.get()
        flag 13 (0x2000L): !viewModel.isLoading.get()
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id not handled below so the caller can tell it was not
        // applied; a value of the wrong type for a handled id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BindingVariables.secondaryAction == variableId) {
            setSecondaryAction((ActionDordaDorVD) variable);
        }
        else if (BindingVariables.primaryAction == variableId) {
            setPrimaryAction((ActionDordaDorVD) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0: {
                // viewModel.isError
                return onChangeIsError(
                            (ObservableBoolean) object
                            , fieldId);
            }
            case 1: {
                // viewModel.isLoading
                return onChangeIsLoading(
                            (ObservableBoolean) object
                            , fieldId);
            }
            case 2: {
                // viewModel
                return onChangeViewModel(
                            (ResetPasswordViewModel) object
                            , fieldId);
            }
        }
        return false;
    }
}
