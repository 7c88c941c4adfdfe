/*
 * Turns the reset password screen's loading and error flags into view visibility. The view model's
 * isLoading observable, registered in slot 0, switches between the content views and the loading
 * indicator. Its isError observable, in slot 1, shows or hides the error view, and slot 2 is the
 * view model itself. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits, recomputes only the affected values
 * and updates only those views, and on a full invalidation it also sets the error view's
 * background color.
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
import androidx.databinding.adapters.Converters;

import app.ids.BindingVariables;
import app.ids.ColorIds;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ResetPasswordBindingImpl extends ResetPasswordBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to indices 5 to 13 of the mapped array; indices 0 to 4 have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is the loading observable, bit 2 the error observable, bit 4 the view model and bit 8
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Each index must match the one the private constructor casts, e.g. the app bar from
        // objects[5].
        sViewsWithIds.put(ViewIds.resetPasswordAppBar, 5);
        sViewsWithIds.put(ViewIds.resetPasswordToolbar, 6);
        sViewsWithIds.put(ViewIds.resetPasswordMessage, 7);
        sViewsWithIds.put(ViewIds.resetPasswordTitle, 8);
        sViewsWithIds.put(ViewIds.resetPasswordContent, 9);
        sViewsWithIds.put(ViewIds.passwordInputLayout, 10);
        sViewsWithIds.put(ViewIds.passwordInput, 11);
        sViewsWithIds.put(ViewIds.confirmPasswordInputLayout, 12);
        sViewsWithIds.put(ViewIds.confirmPasswordInput, 13);
    }

    public ResetPasswordBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // 14 is the array length, covering indices 0 to 13.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Indices 1 to 4 hold the container, submit button, loading indicator and error view, the
        // views this class changes; 3 is the number of observable slots handled in onFieldChange.
        super(component, root, 3, (AppBarLayout) objects[5], (ConstraintLayout) objects[1], (APIErrorViewComponent) objects[4], (Toolbar) objects[6], (ConstraintLayout) objects[9], (DotLoadingIndicatorView) objects[3], (TextInputEditText) objects[11], (TextInputLayout) objects[10], (TextInputEditText) objects[13], (TextInputLayout) objects[12], (MaterialButton) objects[2], (MaterialTextView) objects[8], (MaterialTextView) objects[7]);
        // Tags on the views mapped without an id are cleared after mapping, and the root is tagged
        // with this binding.
        this.container.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.loadingIndicator.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.setRootTag(root);
        // Sets bit 8 only, which also triggers the one-time background color in the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in the 13, 14 and 8 masks, so a full invalidation refreshes every view
            // group.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 is loading, 1 is error, 2 is the view
        // model.
        switch (localFieldId) {
            case 0:
                return this.onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onViewModelChanged((ResetPasswordViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onSecondaryFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        // Only BindingVariables.ALL notifications count; other field ids are ignored and return
        // false.
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onPrimaryFlagChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BindingVariables.ALL) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onViewModelChanged(ResetPasswordViewModel viewModel, int fieldId) {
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
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
        // Listens to the new view model in slot 2; bit 4 then forces both the loading and error
        // values to be re-read from it.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes made during binding set
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ResetPasswordViewModel mViewModel = this.viewModel;
        // All start at 0, View.VISIBLE; each is written to a view only when its mask matches.
        int contentVisibility = 0;
        int loadingVisibility = 0;
        int errorVisibility = 0;
        if ((dirtyFlags & 15L) != 0L) {
            // 13 covers bits 1, 4 and 8. Example: only the error observable fired, so dirtyFlags
            // is 2; 2 & 13 is 0, so the loading values are neither read nor applied.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean viewModelLoading = null;
                if (mViewModel != null) {
                    viewModelLoading = mViewModel.isLoading();
                }

                // Registering on every pass follows the current view model's observable; with no
                // view model or observable, loading is false.
                this.updateRegistration(0, viewModelLoading);
                boolean loading = false;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                }

                dirtyFlags |= loading ? 544L : 272L;
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                // Loading shows the indicator and hides the content; when not loading, the
                // reverse.
                contentVisibility = loading ? View.GONE : View.VISIBLE;
            }

            // 14 covers bits 2, 4 and 8, for the error observable.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean viewModelError = null;
                if (mViewModel != null) {
                    viewModelError = mViewModel.isError();
                }

                // A missing view model or observable counts as no error.
                this.updateRegistration(1, viewModelError);
                boolean error = false;
                if (viewModelError != null) {
                    error = viewModelError.get();
                }

                dirtyFlags |= error ? 128L : 64L;
                // No error hides the error view; an error leaves it at View.VISIBLE.
                if (!error) {
                    errorVisibility = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            this.container.setVisibility(contentVisibility);
            this.loadingIndicator.setVisibility(loadingVisibility);
            // The submit button follows the content, so it is hidden while loading.
            this.submitButton.setVisibility(contentVisibility);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.errorView.setVisibility(errorVisibility);
        }

        // Only bit 8 reaches this, so the background is set on a full invalidation and not on
        // later flag changes; View.setBackground needs API 16, hence the SDK check.
        if ((dirtyFlags & 8L) != 0L && ViewDataBinding.getBuildSdkInt() >= 16) {
            View view = this.errorView;
            // The color resource is resolved through the error view and wrapped as a drawable.
            view.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(view, ColorIds.errorViewBackground)));
        }

    }
}
