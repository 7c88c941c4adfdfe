/*
 * Concrete binding for the account screen that drives visibility from one observable boolean.
 * setCollapsed registers the boolean in local slot 0, keeps it in the inherited mIsLoading field
 * and sets dirty bit 0x1; invalidateAll, run once by the constructor, sets bit 0x8.
 * executeBindings acts when either bit is present: a true value shows the error view and hides the
 * swipe-refresh layout, while false or null does the reverse. setAccountState and setEmpty only
 * store their arguments.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MyAccountBinding extends MyAccountFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    static {
        // These views are located by id into slots 3 to 9 of the 11-slot bindings array; the root,
        // error view and swipe-refresh layout in slots 0 to 2 are found by binding tags, which the
        // constructor clears.
        sViewsWithIds.put(ViewIds.appBar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.scrollView, 6);
        sViewsWithIds.put(ViewIds.contentLayout, 7);
        sViewsWithIds.put(ViewIds.loadingIndicator, 8);
        sViewsWithIds.put(ViewIds.composeView, 9);
    }

    public MyAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is collapsed and slot 1 is empty. scrollContent is passed as
        // null and is always null in this binding.
        super(bindingComponent, root, 2
            , null
            , (TextView) bindings[5]
            , (AppBarLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (APIErrorViewComponent) bindings[1]
            , (ComposeView) bindings[9]
            , (Toolbar) bindings[4]
            , (DotLoadingIndicatorView) bindings[8]
            , (LinearLayout) bindings[10]
            , (SwipeRefreshLayout) bindings[2]
            , (NestedScrollView) bindings[6]
            );
        // Clears the tags mapBindings used to locate these three views.
        this.mErrorView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mSwipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered by setCollapsed, and a change there sets bit 0x1, which
        // executeBindings acts on. A change in slot 1 sets bit 0x2, which lies outside the 0x9
        // mask and so updates no view by itself.
        switch (localFieldId) {
            case 0 :
                return onCollapsedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCollapsedChanged(ObservableBoolean Collapsed, int fieldId) {
        // Only a notification for _all counts, which is the id ObservableBoolean reports when set
        // changes its value.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(ObservableBoolean Empty, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccountState(MyAccountFragment.AccountItemsClickHandler accountState) {
        // Stored without a dirty bit or rebind, since no binding expression in executeBindings
        // reads it.
        this.mAccountState = accountState;
    }

    public void setCollapsed(ObservableBoolean collapsed) {
        // Registering first means later set calls on this boolean reach onCollapsedChanged;
        // passing a new boolean moves the listener off the old one.
        updateRegistration(0, collapsed);
        this.mIsLoading = collapsed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.collapsed);
        super.requestRebind();
    }

    public void setEmpty(ObservableBoolean empty) {
        // Only stores the value: nothing is registered and no rebind is requested, so the views do
        // not change from this call.
        this.mIsRefreshing = empty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.accountState == variableId) {
            setAccountState((MyAccountFragment.AccountItemsClickHandler) variable);
        }
        else if (BindingVariables.collapsed == variableId) {
            setCollapsed((ObservableBoolean) variable);
        }
        else if (BindingVariables.empty == variableId) {
            setEmpty((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean collapsed = mIsLoading;
        int accountVisible = 0;
        int collapsedBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x9 covers a new collapsed boolean (0x1) and a full invalidate (0x8); a null
        // boolean reads as false.
        if ((dirtyFlags & 0x9L) != 0) {

                boolean collapsedGet = false;
                if (collapsed != null) {
                    // read collapsed.get()
                    collapsedGet = collapsed.get();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (collapsedGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read collapsed.get() ? View.VISIBLE : View.GONE
                accountVisible = ((collapsedGet) ? (View.VISIBLE) : (View.GONE));
                // read collapsed.get() ? View.GONE : View.VISIBLE
                collapsedBooleanViewVISIBLEViewGONE = ((collapsedGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mErrorView.setVisibility(accountVisible);
            this.mSwipeRefresh.setVisibility(collapsedBooleanViewVISIBLEViewGONE);
        }
    }
}
