/*
 * Binds a SignInEmailViewModel to the email sign-in layout, showing the error view while its error
 * flag is true and the dot loader while its loading flag is true. Observer slots are 0 for the
 * error flag, 1 for loading and 2 for the view model, which differs from the order in
 * EnterBindingImpl. Dirty bits follow the same order as 0x1, 0x2 and 0x4, with 0x8 as the
 * full-refresh bit. executeBindings clears the bits, re-reads and re-registers the observables
 * whose mask matches, then sets only the affected views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SignInEmailBindingImpl extends SignInEmailBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 9 are found by view id. Indexes 0 to 2, which are the root, the loader and
        // the error view, come from their tags, which the constructor clears.
        sViewsWithIds.put(ViewIds.signInEmailToolbar, 3);
        sViewsWithIds.put(ViewIds.signInEmailSubtitleText, 4);
        sViewsWithIds.put(ViewIds.signInEmailContentLayout, 5);
        sViewsWithIds.put(ViewIds.signInEmailTitleText, 6);
        sViewsWithIds.put(ViewIds.signInEmailSubmitButton, 7);
        sViewsWithIds.put(ViewIds.signInEmailEmailLayout, 8);
        sViewsWithIds.put(ViewIds.signInEmailEmailInput, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 10 is the bindings array length, for indexes 0 to 9.
     */
    public SignInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    /**
     * Casts each index to the type the base constructor expects, so the indexes must agree with
     * sViewsWithIds and the layout tags, or construction fails with ClassCastException.
     */
    private SignInEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        // Once the views are set up, invalidateAll overwrites the all-ones initial dirtyFlags with
        // 0x8 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both the 0xd and 0xe masks, so this one bit refreshes both bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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

    /**
     * Only BindingVariables.viewModel is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observer slot 2 to the new model, then sets 0x4. That bit lies in both masks, so the
     * error and loading observables are fetched again from the new model.
     */
    @Override
    public void setViewModel(com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Returns whether the handler set a dirty bit; the base class uses a true result to request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Ignores notifications whose field id is not BindingVariables.all; the other two handlers
     * follow the same rule for their own bits.
     */
    private boolean onChangeError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to the loading flag sets 0x2. 0x2 & 0xe is nonzero but 0x2 & 0xd is zero,
     * so only isLoading is read again and only the loader's visibility is set, while the error
     * view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel viewModel = this.viewModel;
        int errorVisibility = 0;
        boolean viewModelLoadingGet = false;
        int loadingVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelError = null;
        boolean viewModelErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe is loading (0x2), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Re-registering slot 1 on every pass keeps the observer on the
                    // ObservableBoolean that isLoading currently returns. A null model or null
                    // observable gives loading false and a GONE loader.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    loadingVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd is error (0x1), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.isError();
                    }
                    // Slot 0 likewise follows the current isError observable; with none, the error
                    // view is set GONE.
                    updateRegistration(0, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.error.get() ? View.VISIBLE : View.GONE
                    errorVisibility = ((viewModelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingIndicator.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
