/*
 * Binds the two-factor confirmation screen to a TwoFactorViewModel. setViewModel registers the
 * view model and marks it dirty, and each binding pass registers its isError and isLoading
 * observables; any change to these sets bits in dirtyFlags and requests a rebind. executeBindings
 * takes those bits and updates only the groups they cover: error view visibility, the texts and
 * submit button read from the confirm-password view data, and the container and loading indicator
 * visibility. Clicks on the help text and submit button return through _internalCallbackOnClick,
 * which walks the view data to an action and passes it to the view model's onAction.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.ids.ViewIds;

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ResendButtonVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TextBoxVD;
import com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickCallbacks;

@Instrumented
public class TwoFactorFragmentBindingImpl extends TwoFactorBinding implements ClickCallbacks.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps four layout ids to view-array slots 10 to 13. Slots 0 to 9 are not listed, so
     * mapBindings finds them by their binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.twoFactorToolbar, 10);
        VIEWS_WITH_IDS.put(ViewIds.twoFactorMessageText, 11);
        VIEWS_WITH_IDS.put(ViewIds.twoFactorLayout, 12);
        VIEWS_WITH_IDS.put(ViewIds.codeInputLayout, 13);
    }
    /**
     * Bits: 0x1 view model, 0x2 the slot-1 observable (isError), 0x4 the slot-2 observable
     * (isLoading), 0x10 full invalidation. Higher bits are written inside executeBindings from
     * computed values, and 0x40 is read there to decide whether the hint text is fetched.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each listener is built with this binding and a source id (2 here, 1 for editClickListener)
     * that matches a case in _internalCallbackOnClick. Both are created once and attached only on
     * a full invalidation.
     */
    @NonNull
    private final View.OnClickListener resendClickListener;
    @NonNull
    private final View.OnClickListener editClickListener;

    public TwoFactorFragmentBindingImpl(@NonNull DataBindingComponent ccomponent, @NonNull View view) {
        // Requests 14 views, covering indices 0 to 13 used by the casts below.
        this(ccomponent, view, mapBindings(ccomponent, view, 14, INCLUDES, VIEWS_WITH_IDS));}

    private TwoFactorFragmentBindingImpl(@NonNull DataBindingComponent cDataBindingComponent, @NonNull View view,
                                         @NonNull Object[] objArr) {
        // 3 observable registration slots, matching cases 0 to 2 in onFieldChange.
        super(cDataBindingComponent, view, 3,
                (androidx.appcompat.widget.LinearLayoutCompat) objArr[2],
                (android.widget.RelativeLayout) objArr[12],
                (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) objArr[8],
                (com.google.android.material.textfield.TextInputLayout) objArr[13],
                (com.google.android.material.textfield.TextInputEditText) objArr[4],
                (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) objArr[9],
                (com.google.android.material.textview.MaterialTextView) objArr[3],
                (com.google.android.material.textview.MaterialTextView) objArr[11],
                (com.google.android.material.textview.MaterialTextView) objArr[1],
                (com.google.android.material.appbar.MaterialToolbar) objArr[10],
                (android.widget.TextView) objArr[7],
                (android.widget.TextView) objArr[6],
                (com.google.android.material.button.MaterialButton) objArr[5]);
        this.container.setTag(null);
        this.loadingIndicator.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.codeInput.setTag(null);
        this.errorView.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.helpText.setTag(null);
        this.resendText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, so the pass that its 0x10 bit triggers
        // attaches non-null listeners.
        this.resendClickListener = new ClickCallbacks(this, 2);
        this.editClickListener = new ClickCallbacks(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 2, attached to helpText, follows view model, then confirm-password data, then
            // resend, then its button. A null at any step ends the click without an action.
            case 2:
            {
                final TwoFactorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final ConfirmPasswordTwoFactorVD confirmPasswordTwoFactorVD = viewModel.getConfirmPasswordTwoFactorData();
                    if (confirmPasswordTwoFactorVD != null) {
                        final ResendButtonVD resendButtonVD = confirmPasswordTwoFactorVD.getResend();
                        if (resendButtonVD != null) {
                            final EditButtonVD editButtonVD = resendButtonVD.getButton();
                            if (editButtonVD != null) {
                                viewModel.onAction(editButtonVD.getAction());
                            }
                        }
                    }
                }
                break;
            }
            // Source 1, attached to submitButton, sends the submit button's action. Nothing
            // happens if the view model, its data or the button is null.
            case 1:
            {
                final TwoFactorViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    final ConfirmPasswordTwoFactorVD confirmPasswordTwoFactorVD = viewModel.getConfirmPasswordTwoFactorData();
                    if (confirmPasswordTwoFactorVD != null) {
                        final EditButtonVD editButtonVD = confirmPasswordTwoFactorVD.getSubmitButton();
                        if (editButtonVD != null) {
                            viewModel.onAction(editButtonVD.getAction());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside masks 0x17, 0x13, 0x11 and 0x15 and in the 0x10 check itself, so
            // the next pass rebuilds every view and reattaches the click listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, BR.viewModel and BR.viewData. Any other id returns false,
        // telling the caller the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((TwoFactorViewModel) variable);
        }
        else if (BR.viewData == variableId) {
            setConfirmPasswordVD((ConfirmPasswordTwoFactorVD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TwoFactorViewModel ViewModel) {
        // Slot 0 observes the view model itself; a whole-object change (BR._all) sets 0x1 again
        // through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only stores the value. executeBindings reads the confirm-password data through the view
     * model, not from this field.
     */
    public void setConfirmPasswordVD(@Nullable ConfirmPasswordTwoFactorVD ConfirmPasswordVD) {
        this.mViewData = ConfirmPasswordVD;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 1 carries the isError observable and slot 2 the isLoading observable, both
        // registered in executeBindings. Only a BR._all change sets their bit, 0x2 or 0x4, and
        // returns true to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TwoFactorViewModel) object, fieldId);
            case 1 :
                return onChangeResendEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEditEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TwoFactorViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResendEnabled(ObservableBoolean ResendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditEnabled(ObservableBoolean EditEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and requests another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TwoFactorViewModel viewModel = mViewModel;
        String titleTextValue = null;
        boolean helpTextIsNull = false;
        String submitButtonTitle = null;
        String textBoxPlaceholder = null;
        String viewModelHelpText = null;
        String popupTitle = null;
        String resendLabel = null;
        int containerVisibility = 0;
        int loadingIndicatorVisibility = 0;
        int errorViewVisibility = 0;
        int submitButtonVisibility = 0;

        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x13 (view model, isError, full) shows the error view only when isError is
            // true. A null view model or observable counts as false and hides it.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableBoolean viewModelIsError = null;
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                updateRegistration(1, viewModelIsError);

                boolean isError = false;
                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    isError = viewModelIsError.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    dirtyFlags |= isError ? 0x1000L : 0x800L;
                }

                // read viewModel.isError.get() ? View.VISIBLE : View.GONE
                errorViewVisibility = isError ? View.VISIBLE : View.GONE;
            }
            // Mask 0x11 (view model or full invalidation only) sets every text and the submit
            // button from the view model's confirm-password data. Each missing link leaves its
            // string null, which clears that view's text or hint.
            if ((dirtyFlags & 0x11L) != 0) {
                ConfirmPasswordTwoFactorVD confirmPasswordVD = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordTwoFactorData
                    confirmPasswordVD = viewModel.getConfirmPasswordTwoFactorData();
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                }

                EditButtonVD confirmPasswordVDSubmitButton = null;
                ResendButtonVD confirmPasswordVDResendButton = null;
                TextBoxVD confirmPasswordVDTextBox = null;
                if (confirmPasswordVD != null) {
                    popupTitle = confirmPasswordVD.getPopupTitle();
                    confirmPasswordVDSubmitButton = confirmPasswordVD.getSubmitButton();
                    confirmPasswordVDResendButton = confirmPasswordVD.getResend();
                    confirmPasswordVDTextBox = confirmPasswordVD.getTextBox();
                }

                // the hint text replaces a missing help text
                helpTextIsNull = viewModelHelpText == null;
                if ((dirtyFlags & 0x11L) != 0) {
                    // Bit 0x40 records that the help text is null, so the hint text is fetched
                    // below; 0x20 records the other case.
                    dirtyFlags |= helpTextIsNull ? 0x40L : 0x20L;
                }

                if (confirmPasswordVDSubmitButton != null) {
                    submitButtonTitle = confirmPasswordVDSubmitButton.getTitle();
                }

                // Example: view data with no submit button leaves the button title null and sets
                // the button GONE; with a submit button present it is VISIBLE.
                boolean confirmPasswordVDSubmitButtonNotNull = confirmPasswordVDSubmitButton != null;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= confirmPasswordVDSubmitButtonNotNull ? 0x4000L : 0x2000L;
                }

                if (confirmPasswordVDResendButton != null) {
                    resendLabel = confirmPasswordVDResendButton.getLabel();
                }
                if (confirmPasswordVDTextBox != null) {
                    textBoxPlaceholder = confirmPasswordVDTextBox.getPlaceholder();
                }

                // read confirmPasswordTwoFactorData.submitButton != null ? View.VISIBLE : View.GONE
                submitButtonVisibility = confirmPasswordVDSubmitButtonNotNull ? View.VISIBLE : View.GONE;
            }
            // Mask 0x15 (view model, isLoading, full): loading makes the container GONE and the
            // loading indicator VISIBLE, and not loading reverses them.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                boolean isLoading = false;
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= !isLoading ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= isLoading ? 0x100L : 0x80L;
                }

                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                containerVisibility = isLoading ? View.GONE : View.VISIBLE;
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                loadingIndicatorVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        String viewModelHintText = null;
        // The hint text is read only when bit 0x40 was set above, that is when the help text is
        // null, and only if a view model exists.
        if ((dirtyFlags & 0x40L) != 0 && viewModel != null) {
            // read viewModel.hintText
            viewModelHintText = viewModel.getHintText();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: with a null help text and a non-null hint text, titleText shows the hint. A
            // non-null help text is always the one shown.
            titleTextValue = helpTextIsNull ? viewModelHintText : viewModelHelpText;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.codeInput.setHint(textBoxPlaceholder);
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.bodyText, popupTitle);
            // helpText and resendText both show the resend label.
            TextViewBindingAdapter.setText(this.helpText, resendLabel);
            TextViewBindingAdapter.setText(this.resendText, resendLabel);
            TextViewBindingAdapter.setText(this.submitButton, submitButtonTitle);
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        // Only a full invalidation (0x10) attaches the listeners, so they are set once per
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.helpText.setOnClickListener(resendClickListener);
            this.submitButton.setOnClickListener(editClickListener);
        }
    }

}
