/*
 * Binds a sign-up form's views to a SignUpViewModel. The view model's error and loading
 * ObservableBoolean fields set the error view's visibility and swap the inner form container with
 * the loading indicator. Its sign-up view data supplies the header, subheader, title, field
 * placeholders, password validation message and join button title. Changes are recorded as bits in
 * a dirty mask under the object's lock, and executeBindings clears the mask and rewrites only the
 * affected views. The single click callback sends the join button's action to the view model.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.config4.SignUpViewModel;
import app.ids.DimenIds;

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData;
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData;
import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SignUpFormBindingImpl extends SignUpFormBinding implements app.callbacks.ClickCallbacks.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag take slots 11 to 14: toolbar, first input,
     * second input and status text.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.ids.ViewIds.signUpToolbar, 11);
        sViewsWithIds.put(app.ids.ViewIds.signUpFirstInput, 12);
        sViewsWithIds.put(app.ids.ViewIds.signUpSecondInput, 13);
        sViewsWithIds.put(app.ids.ViewIds.signUpStatusText, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 2; it is hidden while loading and shown otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Click listener for primaryButton, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    // Property setters
    @Override
    public void setViewModel(@Nullable app.config4.SignUpViewModel ViewModel) {
        // Slot 2 observes the view model itself, so its _all notifications reach
        // onChangeViewModel; null removes the registration held by the previous view model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the text (0xc), error (0xd) and loading (0xe) masks, so a new
            // view model refreshes all of them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.ids.BindingVariables.signUpViewModel);
        // Schedules executeBindings for later, so repeated setter calls before the next frame are
        // bound in one pass.
        super.requestRebind();
    }

    // Lifecycle
    public SignUpFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: tagged views by tag index and the four id-mapped views by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignUpFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observable slots: 0 isError, 1 isLoading, 2 view model. The casts must match the view
        // types at those slots in the layout.
        super(bindingComponent, root, 3
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.errorView.setTag(null);
        this.primaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.helperText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondInputLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new app.callbacks.ClickCallbacks(this, 1);
        // Sets the mask to 0x8 and schedules the first pass, which then runs every block,
        // including the one-time background and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 suffices because each tested mask (0xf, 0xc, 0xd,
                // 0xe, 0x8) contains it. For example, 0x8 & 0xc = 0x8, which is non-zero, so the
                // texts are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the signUpViewModel id is accepted; any other id returns false so the caller knows
        // the layout lacks that variable.
        if (app.ids.BindingVariables.signUpViewModel == variableId) {
            setViewModel((app.config4.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((app.config4.SignUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the _all id sets bit 0x1 and returns true; any other property id is ignored.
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
     * Same rule for bit 0x2 on slot 1.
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
     * Same rule for bit 0x4 on slot 2, refreshing text, error and loading together.
     */
    private boolean onChangeViewModel(app.config4.SignUpViewModel ViewModel, int fieldId) {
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
            // Snapshots and clears the mask under the lock, so a change during the pass sets bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so one view model is used for the whole pass.
        SignUpViewModel viewModel = mViewModel;
        SignUpViewData viewData = null;
        InputFieldViewData viewDataFirstNameField = null;
        InputFieldViewData viewDataPasswordField = null;
        ButtonViewData viewDataJoinButton = null;
        java.lang.String viewDataTitle = null;
        java.lang.String viewDataHeader = null;
        java.lang.String viewDataSubHeader = null;
        java.lang.String viewDataFirstNameFieldPlaceholder = null;
        java.lang.String viewDataPasswordFieldPlaceholder = null;
        java.lang.String viewDataPasswordFieldDefaultValidationMessage = null;
        java.lang.String viewDataJoinButtonTitle = null;
        ObservableBoolean viewModelIsError = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsErrorGet = false;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsErrorViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;

        // 0xf covers every mask below; with no bit among 0x1 to 0x8 set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Texts depend only on the view model or a full rebind (0xc); the view data itself is
            // not observed, so edits inside it appear only after setViewModel, a view-model _all
            // notification or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSignUpViewData()
                        viewData = viewModel.getSignUpViewData();
                    }


                    // With no view data, every text and placeholder stays null; a null field or
                    // button object leaves only its own strings null.
                    if (viewData != null) {
                        // read viewData.getTitle()
                        viewDataTitle = viewData.getTitle();
                        // read viewData.getFirstNameField()
                        viewDataFirstNameField = viewData.getFirstNameField();
                        // read viewData.getSubHeader()
                        viewDataSubHeader = viewData.getSubHeader();
                        // read viewData.getPasswordField()
                        viewDataPasswordField = viewData.getPasswordField();
                        // read viewData.getJoinButton()
                        viewDataJoinButton = viewData.getJoinButton();
                        // read viewData.getHeader()
                        viewDataHeader = viewData.getHeader();
                    }


                    if (viewDataFirstNameField != null) {
                        // read viewData.getFirstNameField().getPlaceholder()
                        viewDataFirstNameFieldPlaceholder = viewDataFirstNameField.getPlaceholder();
                    }
                    // The password field supplies two values: its placeholder becomes a layout
                    // hint and its default validation message goes to helperText.
                    if (viewDataPasswordField != null) {
                        // read viewData.getPasswordField().getPlaceholder()
                        viewDataPasswordFieldPlaceholder = viewDataPasswordField.getPlaceholder();
                        // read viewData.getPasswordField().getDefaultValidationMessage()
                        viewDataPasswordFieldDefaultValidationMessage = viewDataPasswordField.getDefaultValidationMessage();
                    }
                    if (viewDataJoinButton != null) {
                        // read viewData.getJoinButton().getTitle()
                        viewDataJoinButtonTitle = viewDataJoinButton.getTitle();
                    }
            }
            // Error visibility is recomputed for bit 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError()
                        viewModelIsError = viewModel.isError();
                    }
                // Re-registers slot 0 each time, so a new ObservableBoolean from the view model
                // takes over the listener; null clears the slot.
                updateRegistration(0, viewModelIsError);


                // A null view model or field leaves the flag false, which gives GONE for the error
                // view.
                if (viewModelIsError != null) {
                    // read viewModel.isError().get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isError().get() ? View.VISIBLE : View.GONE
                    viewModelIsErrorViewVISIBLEViewGONE = (viewModelIsErrorGet) ? View.VISIBLE : View.GONE;
            }
            // Loading visibility is recomputed for bit 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Slot 1 follows the same re-registration rule as slot 0.
                updateRegistration(1, viewModelIsLoading);


                // Example: isLoading true gives mboundView2 GONE and loadingIndicator VISIBLE;
                // false or a null field gives the reverse.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = (viewModelIsLoadingGet) ? View.GONE : View.VISIBLE;
                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.errorView.setVisibility(viewModelIsErrorViewVISIBLEViewGONE);
        }
        // Runs only on a full rebind: the background colour and click listener do not depend on
        // the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            // View.setBackground exists from API 16; below it, the layout's background stays.
            if (getBuildSdkInt() >= 16) {
                this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(this.errorView, DimenIds.errorViewBackground)));
            }
            this.primaryButton.setOnClickListener(mCallback17);
        }
        // Texts are placed by position: join title to primaryButton, password validation message
        // to helperText, first-name placeholder as emailInputLayout's hint, header to firstLabel,
        // password placeholder as secondInputLayout's hint, subheader to descriptionText, title to
        // footerText.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, viewDataJoinButtonTitle);
            TextViewBindingAdapter.setText(this.helperText, viewDataPasswordFieldDefaultValidationMessage);
            this.emailInputLayout.setHint(viewDataFirstNameFieldPlaceholder);
            TextViewBindingAdapter.setText(this.firstLabel, viewDataHeader);
            this.secondInputLayout.setHint(viewDataPasswordFieldPlaceholder);
            TextViewBindingAdapter.setText(this.descriptionText, viewDataSubHeader);
            TextViewBindingAdapter.setText(this.footerText, viewDataTitle);
        }
        // Writes both loading-driven visibilities together so the form and indicator swap as one
        // step.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.loadingIndicator.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getSignUpViewData()
        com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SignUpViewData viewModelGetSignUpViewData = null;
        // viewData.getJoinButton()
        com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData viewModelGetSignUpViewDataJoinButton = null;
        // viewData.getJoinButton() != null
        boolean viewDataJoinButtonJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.config4.SignUpViewModel viewModel = mViewModel;



        // Only one callback exists here, so sourceId is not examined; a null view model, view data
        // or join button makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.getSignUpViewData()
            viewModelGetSignUpViewData = viewModel.getSignUpViewData();

            viewDataJoinButtonJavaLangObjectNull = (viewModelGetSignUpViewData) != (null);
            if (viewDataJoinButtonJavaLangObjectNull) {


                // read viewData.getJoinButton()
                viewModelGetSignUpViewDataJoinButton = viewModelGetSignUpViewData.getJoinButton();

                // This flag first holds the view-data check and is then reused for the join
                // button; the action is read at click time, not from the last bind.
                viewDataJoinButtonJavaLangObjectNull = (viewModelGetSignUpViewDataJoinButton) != (null);
                if (viewDataJoinButtonJavaLangObjectNull) {

                    viewModel.handleAction(viewModelGetSignUpViewDataJoinButton.getAction());
                }
            }
        }
    }
    // dirty flag: 0x1 isError, 0x2 isLoading, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
