/*
 * Binds an EnterViewModel to the enter screen. The loading state drives the dot loader and the
 * footer, the error state drives the error view, and the current EnterViewData supplies three
 * texts. Changes arrive through onFieldChange or setViewModel, which OR a bit into dirtyFlags and
 * let the base class schedule a rebind; executeBindings then takes and clears those bits and
 * re-reads and re-applies only the groups whose mask they hit. Bits 0x1, 0x2, 0x4 and 0x8 mark
 * loading, error, view-data and view-model changes, and 0x10 is the full-refresh bit set by
 * invalidateAll; observer slots 0 to 3 follow the same order.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EnterBindingImpl extends EnterBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;

        // Maps view ids to binding-array indexes 7 to 14 for views found by id; indexes 0 to 6 are
        // not listed here, so mapBindings fills them from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.enterButtonContainer, 7);
        sViewsWithIds.put(ViewIds.enterToolbar, 8);
        sViewsWithIds.put(ViewIds.enterLogoImage, 9);
        sViewsWithIds.put(ViewIds.enterCloseImage, 10);
        sViewsWithIds.put(ViewIds.enterProvidersList, 11);
        sViewsWithIds.put(ViewIds.enterSignUpText, 12);
        sViewsWithIds.put(ViewIds.enterFacebookLoginButton, 13);
        sViewsWithIds.put(ViewIds.enterGoogleSignInButton, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept privately because the base class has no field for it; its visibility is always the
     * inverse of the loading flag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    /**
     * 15 is the length of the bindings array, one entry for each index 0 to 14 that the private
     * constructor casts.
     */
    public EnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }
    /**
     * The index-to-field mapping must agree with sViewsWithIds and the layout's tags; for example,
     * bindings[9] becomes logoImage and bindings[1] becomes titleText, and a mismatch fails here
     * with a ClassCastException. The 4 passed up is the number of observer slots that
     * updateRegistration uses.
     */
    private EnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[6]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.gms.common.SignInButton) bindings[14]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the views at indexes 0 to 6, so those
        // views no longer carry a binding marker.
        this.loadingIndicator.setTag(null);
        this.errorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        this.emailHintText.setTag(null);
        this.legalText.setTag(null);
        // Attaches this binding to the root view; invalidateAll then replaces the all-ones initial
        // dirtyFlags with the single full-refresh bit 0x10 and schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x10 rather than ORing it is enough, because that one bit passes every mask
     * executeBindings checks: 0x19, 0x1c and 0x1a.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flags, and becomes true again
     * whenever a change sets a bit.
     */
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
     * Returns true only for BindingVariables.enterViewModel; any other id is ignored and reports
     * false. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.enterViewModel == variableId) {
            setViewModel((com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on slot 3 moves the observer from the previous view model to this one
     * before the field is written, so a replaced model stops triggering rebinds here. Bit 0x8 is
     * in all three masks, so a new model, or null, refreshes every bound view.
     */
    @Override
    public void setViewModel(com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.enterViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateRegistration. A true result tells the base
     * class that a dirty bit was set and a rebind is due; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewData((com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData) object, fieldId);
            case 3 :
                return onChangeViewModel((com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when the field id equals BindingVariables.all, meaning the whole observable
     * changed; any other id is ignored and returns false. The three handlers below follow the same
     * rule for their own bits.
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
    private boolean onChangeError(androidx.databinding.ObservableBoolean ViewModelError, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewData(com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData ViewDataCurrentEnterData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and clearing dirtyFlags under the lock means a change that lands while this
     * method runs sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel viewModel = this.viewModel;
        boolean viewModelErrorGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int loadingIndicatorVisibility = 0;
        int footerVisibility = 0;
        int errorVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelError = null;
        java.lang.String viewDataCurrentEnterDataSubheader = null;
        java.lang.String viewDataCurrentEnterDataTitle = null;
        com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData viewDataCurrentEnterData = null;
        java.lang.String viewDataCurrentEnterDataHeader = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers loading (0x1), a new view model (0x8) and a full refresh (0x10).
            // Example: toggling only the error flag sets 0x2, which fails both this mask and 0x1c,
            // so only the error view is touched.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Re-registers slot 0 on every pass so the observer follows whatever
                    // ObservableBoolean isLoading now returns. A null model or null observable
                    // leaves loading false, which makes the loader GONE and the footer VISIBLE.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    loadingIndicatorVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    footerVisibility = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c covers view-data changes (0x4), a new view model and a full refresh. If
            // the model or its data is null, the three texts stay null and are applied as null.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentEnterData
                        viewDataCurrentEnterData = viewModel.getCurrentEnterData();
                    }
                // Slot 2 watches the current EnterViewData, so that object's own change
                // notifications set 0x4 and refresh the texts.
                updateRegistration(2, viewDataCurrentEnterData);


                if (viewDataCurrentEnterData != null) {
                    // read viewModel.currentEnterData.header
                    viewDataCurrentEnterDataHeader = viewDataCurrentEnterData.getHeader();
                    // read viewModel.currentEnterData.title
                    viewDataCurrentEnterDataTitle = viewDataCurrentEnterData.getTitle();
                    // read viewModel.currentEnterData.subheader
                    viewDataCurrentEnterDataSubheader = viewDataCurrentEnterData.getSubheader();
                }
            }
            // Mask 0x1a covers the error flag (0x2), a new view model and a full refresh. With no
            // model or no observable, the error view is set GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.isError();
                    }
                    // Slot 1 follows the current isError observable in the same way that slot 0
                    // follows isLoading.
                    updateRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelErrorGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.error.get() ? View.VISIBLE : View.GONE
                    errorVisibility = ((viewModelErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            // The footer always takes the opposite of the loader's visibility: loading true gives
            // a VISIBLE loader and a GONE footer.
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // titleText receives the title, emailHintText the subheader and legalText the header
            // of the current EnterViewData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewDataCurrentEnterDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailHintText, viewDataCurrentEnterDataSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, viewDataCurrentEnterDataHeader);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
