/*
 * Binds a PasswordConfirmViewModel to the profile email layout, where the loading flag is the only
 * bound state: while it is true, the content layout and the submit button are both GONE, and
 * otherwise they are VISIBLE. A loading change sets dirty bit 0x1, a new or changed view model
 * sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears these bits and re-applies
 * visibility when any of them is present. A new view model is registered on observer slot 1, and
 * its loading observable is registered on slot 0 during the next bind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ProfileEmailBindingImpl extends ProfileEmailBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 12 are found by view id. Indexes 0 to 2, which are the root, the content
        // layout and the submit button, come from their tags.
        sViewsWithIds.put(ViewIds.profileEmailRootLayout, 3);
        sViewsWithIds.put(ViewIds.profileEmailAppBarLayout, 4);
        sViewsWithIds.put(ViewIds.profileEmailToolbar, 5);
        sViewsWithIds.put(ViewIds.profileEmailMessageText, 6);
        sViewsWithIds.put(ViewIds.profileEmailSubtitleText, 7);
        sViewsWithIds.put(ViewIds.profileEmailEmailLayout, 8);
        sViewsWithIds.put(ViewIds.profileEmailEmailInput, 9);
        sViewsWithIds.put(ViewIds.profileEmailTitleText, 10);
        sViewsWithIds.put(ViewIds.profileEmailLoadingIndicator, 11);
        sViewsWithIds.put(ViewIds.profileEmailErrorView, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    /**
     * 13 is the bindings array length, covering indexes 0 to 12.
     */
    public ProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    private ProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 watches viewModel.isLoading() and 1 watches the view model
        // itself. onFieldChange switches on these same numbers.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags on the three views that mapBindings located by tag, then attaches the
        // binding to root and schedules the first bind.
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone satisfies the 0x7 mask in executeBindings, so this one bit is enough to recompute
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
     * Accepts only BindingVariables.viewModel and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 is moved to the new model before the field is written. Bit 0x2 then forces the
     * loading observable to be read again from the new model, so the old model's flag no longer
     * drives the views.
     */
    @Override
    public void setViewModel(com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * A true result means a handler set a dirty bit, which lets the base class schedule the
     * rebind; slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BindingVariables.all) mark the loading bit; other field ids
     * return false without scheduling anything.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock so that a change during binding triggers another
     * pass. Example: the loading flag turning true sets 0x1, which passes the 0x7 mask, so
     * isLoading is read again, get() returns true and both views are set GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int contentVisibility = 0;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Re-pointing slot 0 on every pass keeps the observer on whichever
                // ObservableBoolean isLoading now returns; with a null model it is null, and
                // loading counts as false.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                contentVisibility = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The content layout and the submit button always share one visibility value.
            this.contentLayout.setVisibility(contentVisibility);
            this.submitButton.setVisibility(contentVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
