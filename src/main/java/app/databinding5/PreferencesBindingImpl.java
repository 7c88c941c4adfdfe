/*
 * Binds the preferences screen: the newsletter title goes into titleText, and the view model's
 * isLoading and isError flags decide whether the loading indicator and error view are shown.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits and recomputes only the views whose bit group
 * is set. Three objects are observed: the view model as field 2, and its isLoading and isError
 * booleans as fields 0 and 1. Fields 0 and 1 are re-registered on each bind, so the listeners
 * follow whatever objects the view model currently returns.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jalvoria.BindingVariables;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PreferencesBindingImpl extends PreferencesBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.jalvoria.ViewIds.appBar, 4);
        sViewsWithIds.put(app.jalvoria.ViewIds.toolbar, 5);
        sViewsWithIds.put(app.jalvoria.ViewIds.swipeRefresh, 6);
        sViewsWithIds.put(app.jalvoria.ViewIds.recyclerView, 7);
        sViewsWithIds.put(app.jalvoria.ViewIds.contentLayout, 8);
        sViewsWithIds.put(app.jalvoria.ViewIds.headerImage, 9);
        // Slots 4 to 10 are found by view id. Slots 0 to 3 (root, titleText, loadingIndicator and
        // errorView) are found by binding tags, eleven slots in all.
        sViewsWithIds.put(app.jalvoria.ViewIds.unsubscribeView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView loadingIndicator;

    public PreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (au.com.sollatra.myaccountmodule.ui.preferences.viewComponent.UnsubscribeViewComponent) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.loadingIndicator = (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[2];
        this.loadingIndicator.setTag(null);
        // errorView reaches the base constructor through slot 3, and its marker tag is cleared
        // here like those of the other tagged views.
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone means invalidate all. Every bit group tested in executeBindings includes
            // it, so the first pass sets the title, both visibilities and the error background.
            mDirtyFlags = 0x20L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.newsLetters == variableId) {
            setNewsLetters((au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData) variable);
        }
        else if (BindingVariables.presenter == variableId) {
            setPresenter((preferences.PreferenceItem) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsLetters(@Nullable au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData NewsLetters) {
        this.mNewsLetters = NewsLetters;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.newsLetters);
        super.requestRebind();
    }

    /**
     * Only stores the presenter: it sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads mPresenter.
     */
    public void setPresenter(@Nullable preferences.PreferenceItem presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel ViewModel) {
        // Field 2 listens on the view model itself. A whole-object change from it sets 0x4 through
        // onChangeViewModel, which makes the next bind re-read both flags.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // Only notifications with the _all id mark the loader dirty. Other ids return false, so no
        // rebind is requested.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsError(androidx.databinding.ObservableBoolean IsError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a change that arrives mid-bind sets
            // new bits and triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        // field initialisation
        au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData newsLetters = mNewsLetters;
        // Read through BaseViewModel; isLoading() and isError() are called on that type.
        au.com.sollatra.basemodule.util.viewModel.BaseViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean isError = null;
        java.lang.String newsLettersTitle = null;
        int isLoadingGetViewGONEViewVISIBLE = 0;
        int isErrorGetViewGONEViewVISIBLE = 0;

        // 0x28 matches newsLetters (0x8) or invalidate all (0x20). A null newsLetters gives a null
        // title.
        if ((dirtyFlags & 0x28L) != 0) {
            // read newsLetters.title
            newsLettersTitle = (newsLetters != null) ? newsLetters.getTitle() : null;
        }
        // 0x27 joins isLoading, isError, viewModel and invalidate all, so any of them enters this
        // block. The inner masks then split the loader work (0x25) from the error work (0x26).
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableBoolean isLoading = null;
                boolean isLoadingGet = false;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading();
                }
                // Registers field 0 on the ObservableBoolean the view model returns now, so a
                // later change to it calls onChangeIsLoading. With no view model, null is
                // registered.
                updateRegistration(0, isLoading);

                if (isLoading != null) {
                    // read viewModel.isLoading.get()
                    isLoadingGet = isLoading.get();
                }
                if(isLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read (!viewModel.isLoading) ? View.GONE : View.VISIBLE
                isLoadingGetViewGONEViewVISIBLE = ((!isLoadingGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                boolean isErrorGet = false;
                if (viewModel != null) {
                    // read viewModel.isError
                    isError = viewModel.isError();
                }
                // Field 1 follows the current isError object the same way field 0 follows
                // isLoading.
                updateRegistration(1, isError);

                if (isError != null) {
                    // read viewModel.isError.get()
                    isErrorGet = isError.get();
                }
                if(isErrorGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read (!viewModel.isError) ? View.GONE : View.VISIBLE
                isErrorGetViewGONEViewVISIBLE = ((!isErrorGet) ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsLettersTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Written only when its bit group matched, so the local's starting value of 0 is never
            // applied without having been computed.
            this.loadingIndicator.setVisibility(isLoadingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.errorView.setVisibility(isErrorGetViewGONEViewVISIBLE);
        }
        // The background is applied only on invalidate all, not on later data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // View.setBackground needs API 16, so on older builds the color is not applied at all.
            if (getBuildSdkInt() >= 16) {
                // Resolves ColorIds.background against errorView's context and wraps it in a
                // ColorDrawable.
                this.errorView.setBackground(androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.errorView, app.jalvoria.ColorIds.background)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): newsLetters
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isLoading is false
        flag 7 (0x80L): viewModel.isLoading is true
        flag 8 (0x100L): viewModel.isError is false
        flag 9 (0x200L): viewModel.isError is true
    flag mapping end*/
}
