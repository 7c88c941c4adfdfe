/*
 * Binds a sign-in layout to a GlobalSignInViewModel and two ActionDordaDorVD actions. Strings from
 * the view model's authenticated-user data fill the title, button, hints and footer. isLoading
 * switches between a loading indicator and a content group, while isError shows the error view and
 * hides the submit button. Setters and observable callbacks set bits in mDirtyFlags under the
 * object's lock and request a rebind; executeBindings takes and clears them at once and updates
 * only the affected views. Taps on the title and the submit button reach the view model's
 * handleAction with the primary or the secondary action.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickCallbacks;
import app.dordador.signin.GlobalSignInViewModel;
import app.ids.BindingVariables;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model.SucceedAuthenticateUserViewData;
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SignInFragmentBindingImpl extends EnterDordaDorBinding implements
        ClickCallbacks.ClickListener {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Only the toolbar and the password input are found by id, in slots 10 and 11; slots 0 to 9
     * are tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 10);
        sViewsWithIds.put(ViewIds.passwordInput, 11);
    }

    // bit 0: view model, bit 1: isError, bit 2: isLoading, bit 3: secondary action,
    // bit 4: primary action, bit 5: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is the root, and slot 2 is the group shown while not loading.
     */
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView2;
    /**
     * Created once in the constructor and attached during a full bind; each listener passes its
     * source id to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array: tagged views by tag index, and the two id-only views
        // by sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS,
                        sViewsWithIds));
    }

    private SignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Count 3 is the number of listener slots: 0 for the view model, 1 for isError and 2 for
        // isLoading. The casts fix which array slot becomes which superclass field, so slot
        // numbers here, in sViewsWithIds and in the layout tags must change together.
        super(bindingComponent, root, 3, (MaterialTextView) bindings[6]
                , (DotLoadingIndicatorView) bindings[8], (MaterialButton) bindings[7]
                , (TextInputLayout) bindings[5], (TextInputEditText) bindings[11]
                , (APIErrorViewComponent) bindings[9],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1], (MaterialToolbar) bindings[10]
        );
        // Each tagged view has the binding tag that mapBindings matched on cleared once it has
        // been located.
        this.titleText.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((ConstraintLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.loadingIndicator.setTag(null);
        this.submitButton.setTag(null);
        this.emailLayout.setTag(null);
        this.errorView.setTag(null);
        this.hintText.setTag(null);
        this.passwordHint.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallbacks(this, 1);
        this.mCallback2 = new ClickCallbacks(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 5 (0x20). That bit is in every mask of
            // executeBindings, and it alone gates attaching the click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted, each routed to its setter; anything else returns false.
        if (BindingVariables.SecondaryAction == variableId) {
            setSecondaryAction((ActionDordaDorVD) variable);
        } else if (BindingVariables.signInViewModel == variableId) {
            setViewModel((GlobalSignInViewModel) variable);
        } else if (BindingVariables.PrimaryAction == variableId) {
            setPrimaryAction((ActionDordaDorVD) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryAction(ActionDordaDorVD SecondaryAction) {
        // The secondary action is read only at click time, so bit 3 gates no view update in
        // executeBindings, although a rebind still runs.
        this.secondaryAction = SecondaryAction;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.SecondaryAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GlobalSignInViewModel ViewModel) {
        // Slot 0 listens to the view model object, so its whole-object notifications set bit 0
        // through onChangeViewModel, which reloads every value derived from the view model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.signInViewModel);
        super.requestRebind();
    }

    @Override
    public void setPrimaryAction(ActionDordaDorVD PrimaryAction) {
        // As with the secondary action, bit 4 gates no view update; the new value takes effect at
        // the next tap on the title.
        this.primaryAction = PrimaryAction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.PrimaryAction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0, slot 1 (the isError observable) to bit 1 and slot 2 (the isLoading
        // observable) to bit 2; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GlobalSignInViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GlobalSignInViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (_all) sets the bit and returns true; other field ids
        // leave the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means a change arriving while this pass runs sets new bits
        // and is bound by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSignInButtonTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetViewModelIsErrorViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        String authenticatedUserHeader = null;
        int androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = 0;
        boolean viewModelLoadingGet = false;
        String authenticatedUserTitle = null;
        String authenticatedUserSubHeader = null;
        SucceedAuthenticateUserViewData AuthenticatedUser = null;
        int androidxDatabindingViewGONEAndroidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = 0;
        String authenticatedUserPasswordPlaceholder = null;
        String authenticatedUserForgotPasswordTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsError = 0;
        ObservableBoolean viewModelError = null;
        boolean viewModelErrorGet = false;
        GlobalSignInViewModel viewModel = this.viewModel;

        // 0x27 is bits 0, 1, 2 and 5; a change to the action bits 3 or 4 alone needs no
        // computation.
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x23 is bits 0, 1 and 5: view model, isError or full rebind. For example, an
            // isLoading-only change gives 0x4, which skips this block and leaves the submit button
            // and error view as they were.
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelError = viewModel.isError();
                }
                // Re-points slot 1 at the isError observable just read, which is null when there
                // is no view model.
                updateRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read ViewModel.isError.get()
                    viewModelErrorGet = viewModelError.get();
                }
                // These higher bits record which branch was taken; only the low mask bits gate the
                // updates below.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // isError true gives 1 here, which makes the error view VISIBLE and the submit
                // button GONE, and false gives the reverse. With no view model or no observable,
                // both fall back to the false case.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsError = viewModelErrorGet ? 1 : 0;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetViewModelIsErrorViewVISIBLEViewGONE = viewModelErrorGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x23L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsError != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                androidxDatabindingViewGONEAndroidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsError != 0) ? View.GONE : View.VISIBLE;
            }
            // 0x25 is bits 0, 2 and 5: view model, isLoading or full rebind.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelLoading);


                if (viewModelLoading != null) {
                    // read ViewModel.isLoading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }


                // isLoading true shows the loading indicator and hides the content group, and
                // false does the reverse, so one of them is visible at a time.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
                androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelLoadingGet ? View.GONE : View.VISIBLE;
            }
            // 0x21 is bits 0 and 5. The texts depend only on the view model, and authenticatedUser
            // is read without a listener, so they are re-read only after a view-model
            // notification, a new view model or a full rebind.
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authenticatedUser
                    AuthenticatedUser = viewModel.getAuthenticatedUser();
                }


                // With no view model or no authenticated user, all six strings stay null and are
                // applied as null below.
                if (AuthenticatedUser != null) {
                    // read ViewModel.authenticatedUser.signInButtonTitle
                    viewModelSignInButtonTitle = AuthenticatedUser.getSignInButtonTitle();
                    // read ViewModel.authenticatedUser.passwordPlaceholder
                    authenticatedUserPasswordPlaceholder = AuthenticatedUser.getPasswordPlaceholder();
                    // read ViewModel.authenticatedUser.forgotPasswordTitle
                    authenticatedUserForgotPasswordTitle = AuthenticatedUser.getForgotPasswordTitle();
                    // read ViewModel.authenticatedUser.subHeader
                    authenticatedUserSubHeader = AuthenticatedUser.getSubHeader();
                    // read ViewModel.authenticatedUser.title
                    authenticatedUserTitle = AuthenticatedUser.getTitle();
                    // read ViewModel.authenticatedUser.header
                    authenticatedUserHeader = AuthenticatedUser.getHeader();
                }
            }
        }
        // Only a full rebind attaches the listeners, so later view-model changes do not set them
        // again.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The title view gets forgotPasswordTitle, the submit button gets signInButtonTitle,
            // the email layout hint gets passwordPlaceholder, hintText gets header, passwordHint
            // gets subHeader and the footer gets title.
            TextViewBindingAdapter.setText(this.titleText, authenticatedUserForgotPasswordTitle);
            TextViewBindingAdapter.setText(this.submitButton, viewModelSignInButtonTitle);
            this.emailLayout.setHint(authenticatedUserPasswordPlaceholder);
            TextViewBindingAdapter.setText(this.hintText, authenticatedUserHeader);
            TextViewBindingAdapter.setText(this.passwordHint, authenticatedUserSubHeader);
            TextViewBindingAdapter.setText(this.footerText, authenticatedUserTitle);
        }
        // Uses the same mask as the isLoading computation, so these values were set in this pass.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.loadingIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);

        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The submit button's visibility follows isError, independently of its text and click
            // listener.
            this.submitButton.setVisibility(androidxDatabindingViewGONEAndroidxDatabindingViewViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.errorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetViewModelIsErrorViewVISIBLEViewGONE);

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is the title's listener; a tap hands the primary action to the view model.
            case 1: {
                // localize variables for thread safety
                GlobalSignInViewModel viewModel = this.viewModel;
                ActionDordaDorVD primaryAction = this.primaryAction;

                // Without a view model the tap does nothing; a null action is still passed through
                // to handleAction.
                if (viewModel != null) {
                    // invoke event listener
                    viewModel.handleAction(primaryAction);
                }

                break;
            }
            // Source 2 is the submit button's listener; a tap hands the secondary action to the
            // view model.
            case 2: {
                // localize variables for thread safety
                ActionDordaDorVD secondaryAction = this.secondaryAction;
                GlobalSignInViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // invoke event listener
                    viewModel.handleAction(secondaryAction);
                }

                break;
            }
        }

    }
}
