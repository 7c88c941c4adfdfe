/*
 * Ties the email change screen's loading state to the visibility of the app bar, the loading
 * indicator and the container. The setters and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings reads and clears those bits under the
 * lock and updates only the views whose bits are set. Changes reach onFieldChange through
 * updateRegistration: slots 0 and 1 both hold the view model's loading observable, and slot 2
 * holds the view model itself.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailChangeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class EmailProfileBindingImpl extends EmailProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to their index in the array mapBindings returns; indices 0 to 3 have no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is the first loading registration, bit 2 the second, bit 4 the view model and bit 8 a
     * full invalidation; the constructor resets it to 8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Each index must match the one the private constructor casts, e.g. the toolbar read from
        // objects[4].
        sViewsWithIds.put(ViewIds.emailToolbar, 4);
        sViewsWithIds.put(ViewIds.emailMessage, 5);
        sViewsWithIds.put(ViewIds.emailTitle, 6);
        sViewsWithIds.put(ViewIds.emailInputLayout, 7);
        sViewsWithIds.put(ViewIds.emailInput, 8);
        sViewsWithIds.put(ViewIds.emailSubmitButton, 9);
        sViewsWithIds.put(ViewIds.emailEmptyView, 10);
        sViewsWithIds.put(ViewIds.emailErrorView, 11);
    }

    public EmailProfileBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 12 is the length of the mapped view array, one entry for each index from 0 to 11.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, sViewsWithIds));
    }

    private EmailProfileBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The 3 passed up is the number of observable slots, matching the three cases in
        // onFieldChange.
        super(component, root, 3, (AppBarLayout) objects[1], (ConstraintLayout) objects[2], (DotLoadingIndicatorView) objects[3], (MaterialButton) objects[9], (TextInputEditText) objects[8], (APIErrorViewComponent) objects[11], (TextInputLayout) objects[7], (Toolbar) objects[4], (EmptyView) objects[10], (MaterialTextView) objects[6], (MaterialTextView) objects[5]);
        // These views sit at indices that have no id entry; their tags are cleared after mapping,
        // and the root is tagged with this binding.
        this.appBar.setTag((Object) null);
        this.container.setTag((Object) null);
        this.loadingIndicator.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind; with no view model yet, loading reads as false, so the
        // app bar and container show and the indicator is gone.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 8 alone is enough because it is part of both the 13 and 14
            // masks in executeBindings.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onViewModelChanged((EmailChangeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPrimaryFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Only a change notified with BindingVariables.ALL marks the views dirty; other field ids
        // return false and are ignored.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSecondaryFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(EmailChangeViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller knows this binding does not hold that
        // variable.
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((EmailChangeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailChangeViewModel viewModel) {
        // Moves slot 2's listener to the new view model; with null, nothing is observed in that
        // slot.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model re-reads the loading flag for every
            // bound view.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during the bind set
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EmailChangeViewModel emailChangeViewModel = this.viewModel;
        // Defaults are 0, which is View.VISIBLE; each is applied only when its mask bit is set.
        int appBarVisibility = 0;
        int loadingIndicatorVisibility = 0;
        int containerVisibility = 0;
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is bits 1, 4 and 8. Example: only the first registration fired, so dirtyFlags is
            // 1; 1 & 13 is 1 and this block runs, while 1 & 14 is 0, so the container is left
            // alone.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean emailChangeViewModelLoading = null;
                if (emailChangeViewModel != null) {
                    emailChangeViewModelLoading = emailChangeViewModel.isLoading();
                }

                // Registering again on every pass keeps slot 0 tied to the current view model's
                // observable; a null view model or observable counts as not loading.
                this.updateRegistration(0, emailChangeViewModelLoading);
                boolean loading = false;
                if (emailChangeViewModelLoading != null) {
                    loading = emailChangeViewModelLoading.get();
                }

                dirtyFlags |= loading ? 640L : 320L;
                loadingIndicatorVisibility = loading ? View.VISIBLE : View.GONE;
                // Loading shows the indicator and hides the app bar; otherwise the reverse.
                appBarVisibility = loading ? View.GONE : View.VISIBLE;
            }

            // 14 is bits 2, 4 and 8, covering the second registration of the loading observable.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean emailChangeViewModelLoading = null;
                if (emailChangeViewModel != null) {
                    emailChangeViewModelLoading = emailChangeViewModel.isLoading();
                }

                this.updateRegistration(1, emailChangeViewModelLoading);
                boolean loading = false;
                if (emailChangeViewModelLoading != null) {
                    loading = emailChangeViewModelLoading.get();
                }

                dirtyFlags |= loading ? 32L : 16L;
                // When not loading, containerVisibility keeps its default of View.VISIBLE.
                if (loading) {
                    containerVisibility = View.GONE;
                }
            }
        }

        // Views are written only after all values are computed, and each group only when its own
        // mask matched.
        if ((dirtyFlags & 13L) != 0L) {
            this.appBar.setVisibility(appBarVisibility);
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }

    }
}
