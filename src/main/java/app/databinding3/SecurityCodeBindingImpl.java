/*
 * Binds a security-code screen's views to a view model. The view model's error and loading
 * ObservableBoolean fields toggle the error view, the form container and the loading indicator.
 * Its view data supplies the header, subheader, title, placeholder, button and timer texts.
 * Setters and observable callbacks OR bits into a shared dirty mask under the object's lock, and
 * executeBindings takes and clears that mask, recomputes only the values whose bits are set, and
 * writes them to the views. Verify and resend taps go back through the view model's handleAction
 * with each button's action, and the constructor must end with invalidateAll so the first pass
 * also installs the background and click listeners.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids.DimenIds;

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData;
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData;
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData;
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SecurityCodeBindingImpl extends SecurityCodeBinding implements app.callbacks.ClickCallbacks.ClickListener {

    /**
     * Null tells mapBindings there are no included layouts to resolve for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by binding tag: the
     * toolbar goes to slot 11 and the input layout to slot 12, the two highest of the 13 slots
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.ids.ViewIds.securityCodeToolbar, 11);
        sViewsWithIds.put(app.ids.ViewIds.securityCodeInputLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for hintText, built with source id 2, which _internalCallbackOnClick handles
     * as the resend tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Click listener for submitButton, built with source id 1, which _internalCallbackOnClick
     * handles as the verify tap.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    // Property setters
    @Override
    public void setViewModel(@Nullable com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel ViewModel) {
        // Slot 2 makes the view model itself an observed field, so its _all notifications reach
        // onChangeViewModel; passing null drops the registration held by the previous view model.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the error (0x25), loading (0x26) and text (0x24) masks, so a new
            // view model refreshes every view-model-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ids.BindingVariables.securityCodeViewModel);
        // Schedules executeBindings rather than running it here, so several setter calls before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; executeBindings takes
     * its view data from viewModel.getSecurityCodeViewData().
     */
    public void setSecurityCodeData(@Nullable SecurityCodeViewData securityCodeData) {
        this.viewData = securityCodeData;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setSelraNo(@Nullable ActionDordaDorVD selraNo) {
        this.selraNo = selraNo;
    }

    // Lifecycle
    public SecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, placing tagged views by
        // their tag index and the two id-mapped views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observable slots (0 isError, 1 isLoading, 2 view model) shared by
        // updateRegistration and onFieldChange. Each cast must match the view type found at that
        // slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept only in this class, not passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputEditText.setTag(null);
        this.errorView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.helperText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.submitButton.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        mCallback20 = new app.callbacks.ClickCallbacks(this, 2);
        mCallback19 = new app.callbacks.ClickCallbacks(this, 1);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, which
        // therefore runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x27, 0x25, 0x26, 0x24, 0x20) contains it; for example, 0x20 &
                // 0x25 = 0x20, which is non-zero, so error visibility is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a field change that no pass has
        // bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BindingVariables id and casts the object to the setter's type, so a
        // value of the wrong type throws ClassCastException.
        if (app.ids.BindingVariables.selraNo == variableId) {
            setSelraNo((com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD) variable);
        }
        else if (app.ids.BindingVariables.securityCodeData == variableId) {
            setSecurityCodeData((com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData) variable);
        }
        else if (app.ids.BindingVariables.securityCodeViewModel == variableId) {
            setViewModel((com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all id marks bit 0x1 and returns true; a specific property id is ignored and
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableBoolean ViewModelIsError, int fieldId) {
        if (fieldId == app.ids.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the error flag, but for bit 0x2 and slot 1.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == app.ids.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2; bit 0x4 refreshes error, loading and text together.
     */
    private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel ViewModel, int fieldId) {
        if (fieldId == app.ids.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a change arriving while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one view model even if it is replaced
        // during the pass.
        SecurityCodeViewModel viewModel = this.viewModel;
        int viewModelIsErrorViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        SecurityCodeViewData viewData = null;
        InputFieldViewData viewDataCodeInput = null;
        ButtonViewData viewDataVerifyButton = null;
        ButtonViewData viewDataResendButton = null;
        java.lang.String viewDataHeader = null;
        java.lang.String viewDataSubheader = null;
        java.lang.String viewDataTitle = null;
        java.lang.String viewDataResendPasswordTimerText = null;
        java.lang.String viewDataCodeInputPlaceholder = null;
        java.lang.String viewDataVerifyButtonTitle = null;
        java.lang.String viewDataResendButtonTitle = null;
        ObservableBoolean viewModelIsError = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsErrorGet = false;
        boolean viewModelIsLoadingGet = false;

        // 0x27 is the union of the error, loading and text masks; if none of their bits is set,
        // nothing is read from the view model.
        if ((dirtyFlags & 0x27L) != 0) {


            // Error visibility is recomputed when bit 0x1 (flag changed), 0x4 (new view model) or
            // 0x20 (full rebind) is set.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError()
                        viewModelIsError = viewModel.isError();
                    }
                // Re-registers slot 0 on every recompute, so if the view model returns a different
                // ObservableBoolean the listener moves to it; a null view model or field clears
                // the slot.
                updateRegistration(0, viewModelIsError);


                // A null view model or field leaves viewModelIsErrorGet false, so the error view
                // ends up GONE.
                if (viewModelIsError != null) {
                    // read viewModel.isError().get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelIsErrorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isError().get() ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVISIBLEViewGONE = (viewModelIsErrorGet) ? View.VISIBLE : View.GONE;
            }
            // Loading drives two views in opposite directions: true gives rootLayout GONE and
            // loadingIndicator VISIBLE, while false or null gives rootLayout VISIBLE and
            // loadingIndicator GONE.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Slot 1 follows the same re-registration rule as slot 0.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
                    // read viewModel.isLoading().get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = (viewModelIsLoadingGet) ? View.GONE : View.VISIBLE;
            }
            // Texts refresh only for a new view model or a full rebind (0x24). The view data has
            // no observable slot, so a change inside it shows only after setViewModel, a
            // view-model _all notification or invalidateAll.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecurityCodeViewData()
                        viewData = viewModel.getSecurityCodeViewData();
                    }


                    // With no view data, every text stays null, and a null code input, verify
                    // button or resend button leaves only its own text null.
                    if (viewData != null) {
                        // read viewData.getHeader()
                        viewDataHeader = viewData.getHeader();
                        // read viewData.getSubheader()
                        viewDataSubheader = viewData.getSubheader();
                        // read viewData.getCodeInput()
                        viewDataCodeInput = viewData.getCodeInput();
                        // read viewData.getResendPasswordTimerText()
                        viewDataResendPasswordTimerText = viewData.getResendPasswordTimerText();
                        // read viewData.getTitle()
                        viewDataTitle = viewData.getTitle();
                        // read viewData.getVerifyButton()
                        viewDataVerifyButton = viewData.getVerifyButton();
                        // read viewData.getResendButton()
                        viewDataResendButton = viewData.getResendButton();
                    }


                    if (viewDataCodeInput != null) {
                        // read viewData.getCodeInput().getPlaceholder()
                        viewDataCodeInputPlaceholder = viewDataCodeInput.getPlaceholder();
                    }
                    if (viewDataVerifyButton != null) {
                        // read viewData.getVerifyButton().getTitle()
                        viewDataVerifyButtonTitle = viewDataVerifyButton.getTitle();
                    }
                    if (viewDataResendButton != null) {
                        // read viewData.getResendButton().getTitle()
                        viewDataResendButtonTitle = viewDataResendButton.getTitle();
                    }
            }
        }
        // Writes both loading-driven visibilities together so the form and the indicator never
        // show in the same state.
        if ((dirtyFlags & 0x26L) != 0) {

            this.rootLayout.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Texts are placed by position: header to titleText, subheader to subtitleText, title to
        // helperText, resend button title to hintText, resend timer text to footerText, verify
        // button title to submitButton, and the code input placeholder as the edit text's hint.
        if ((dirtyFlags & 0x24L) != 0) {

            this.inputEditText.setHint(viewDataCodeInputPlaceholder);
            TextViewBindingAdapter.setText(this.titleText, viewDataHeader);
            TextViewBindingAdapter.setText(this.subtitleText, viewDataSubheader);
            TextViewBindingAdapter.setText(this.helperText, viewDataTitle);
            TextViewBindingAdapter.setText(this.hintText, viewDataResendButtonTitle);
            TextViewBindingAdapter.setText(this.footerText, viewDataResendPasswordTimerText);
            TextViewBindingAdapter.setText(this.submitButton, viewDataVerifyButtonTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the value computed from the error flag; it stays GONE when that flag is false
            // or missing.
            this.errorView.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind, as after construction, because the background colour and
        // click listeners do not depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            // View.setBackground exists from API 16; below that, the background is left as the
            // layout set it.
            if (getBuildSdkInt() >= 16) {
                this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.errorView, DimenIds.errorViewBackground)));
            }
            // hintText gets the resend callback and submitButton the verify callback.
            this.hintText.setOnClickListener(mCallback20);
            this.submitButton.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads viewModel once. A click does nothing if the view model, its view data or the
        // target button is null.
        switch(sourceId) {
            // Verify tap: passes the verify button's action to the view model's handleAction. The
            // view data is read again at click time, not taken from the last bind.
            case 1: {
                // localize variables for thread safety
                // viewModel.getSecurityCodeViewData()
                com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData viewModelGetSecurityCodeViewData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSecurityCodeViewData().getVerifyButton()
                com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData viewModelGetSecurityCodeViewDataVerifyButton = null;
                // viewData.getVerifyButton() != null
                boolean viewDataVerifyButtonJavaLangObjectNull = false;
                // viewModel
                com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getSecurityCodeViewData()
                    viewModelGetSecurityCodeViewData = viewModel.getSecurityCodeViewData();

                    // This flag first records whether the view data is non-null and is then reused
                    // for the verify button itself.
                    viewDataVerifyButtonJavaLangObjectNull = (viewModelGetSecurityCodeViewData) != (null);
                    if (viewDataVerifyButtonJavaLangObjectNull) {


                        // read viewData.getVerifyButton()
                        viewModelGetSecurityCodeViewDataVerifyButton = viewModelGetSecurityCodeViewData.getVerifyButton();

                        viewDataVerifyButtonJavaLangObjectNull = (viewModelGetSecurityCodeViewDataVerifyButton) != (null);
                        if (viewDataVerifyButtonJavaLangObjectNull) {

                            viewModel.handleAction(viewModelGetSecurityCodeViewDataVerifyButton.getAction());
                        }
                    }
                }
                break;
            }
            // Resend tap: follows the same chain as the verify case, but hands the resend button's
            // action to handleAction.
            case 2: {
                // localize variables for thread safety
                // viewModel.getSecurityCodeViewData()
                com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model.SecurityCodeViewData viewModelGetSecurityCodeViewData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getSecurityCodeViewData().getResendButton()
                com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData viewModelGetSecurityCodeViewDataResendButton = null;
                // viewData.getResendButton() != null
                boolean viewDataResendButtonJavaLangObjectNull = false;
                // viewModel
                com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getSecurityCodeViewData()
                    viewModelGetSecurityCodeViewData = viewModel.getSecurityCodeViewData();

                    // As in the verify case, this flag covers the view data first and is then
                    // reused for the resend button.
                    viewDataResendButtonJavaLangObjectNull = (viewModelGetSecurityCodeViewData) != (null);
                    if (viewDataResendButtonJavaLangObjectNull) {


                        // read viewData.getResendButton()
                        viewModelGetSecurityCodeViewDataResendButton = viewModelGetSecurityCodeViewData.getResendButton();

                        viewDataResendButtonJavaLangObjectNull = (viewModelGetSecurityCodeViewDataResendButton) != (null);
                        if (viewDataResendButtonJavaLangObjectNull) {

                            viewModel.handleAction(viewModelGetSecurityCodeViewDataResendButton.getAction());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 isError, 0x2 isLoading, 0x4 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
