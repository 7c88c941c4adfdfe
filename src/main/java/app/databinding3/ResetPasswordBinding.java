/*
 * Binds the reset-password layout to a ResetPasswordMethodsViewModel, showing the error view, the
 * loading indicator, or the title, message and list. Changes arrive through three observed slots:
 * 0 is the view model, 1 the isError observable and 2 the isLoading observable, and onFieldChange
 * turns each into one dirty bit. The framework then calls executeBindings, which snapshots and
 * clears the bits under the lock and recomputes only the visibilities those bits affect. Bit 0x08,
 * set by invalidateAll, forces every branch and is the only bit that applies the error background.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.BindingVariables;
import app.ids.DimenIds;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ResetPasswordBinding extends BaseLayoutBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * These views have an id but no binding expression, so they are mapped by id to fixed indexes
     * 6 and 7 of the bindings array.
     */
    private static final SparseIntArray includedViews = new SparseIntArray();

    static {
        includedViews.put(ViewIds.toolbar, 6);
        includedViews.put(ViewIds.subtitleText, 7);
    }

    private final ConstraintLayout rootLayout;
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ResetPasswordBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings fills an array of 8 views, read below as 0 root layout, 1 title, 2 message,
        // 3 list, 4 loading indicator, 5 error view, 6 toolbar and 7 subtitle.
        this(component, view, mapBindings(component, view, 8, includedLayouts, includedViews));
    }

    private ResetPasswordBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 3 sizes the observed-field table for the slots 0 to 2 that updateRegistration and
        // onFieldChange use.
        super(
                component,
                view,
                3,
                (APIErrorViewComponent) bindings[5],
                (MaterialTextView) bindings[1],
                (DotLoadingIndicatorView) bindings[4],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[7],
                (MaterialToolbar) bindings[6],
                (RecyclerView) bindings[3]
        );
        // Clears the tags mapBindings used to locate these views; toolbar and subtitleText are
        // reached through includedViews instead.
        errorView.setTag(null);
        titleText.setTag(null);
        loadingIndicator.setTag(null);
        messageText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        list.setTag(null);
        // Records this binding on the root view so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(view);
        // dirtyFlags starts at -1, so every bit reads as pending; invalidateAll narrows it to
        // 0x08, which still runs every branch on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ResetPasswordMethodsViewModel viewModel) {
        // Points slot 0 at the new model so its property changes reach onFieldChange, dropping the
        // observer on any previous model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        // Bit 0x01 lies in both mask 11 and mask 13, so a new model recomputes both the error and
        // the loading visibilities.
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits inside the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // isError and isLoading are read through the BaseViewModel type; a null model leaves both
        // flags false.
        BaseViewModel localRef = viewModel;

        // 0 equals View.VISIBLE; a default is applied only when its mask below matches, and by
        // then the branch has recomputed it.
        int errorVisibility = 0;
        int contentVisibility = 0;
        int loadingVisibility = 0;

        // Mask 11 is 0x01|0x02|0x08 for the error state, mask 13 is 0x01|0x04|0x08 for loading,
        // and 15 covers both. Example: only isLoading changing sets 0x04, so 4 & 11 = 0 skips the
        // error branch while 4 & 13 = 4 runs the loading one.
        if ((dirtyFlags & 15L) != 0L) {

            if ((dirtyFlags & 11L) != 0L) {

                ObservableBoolean isErrorObserved = null;
                if(localRef != null) {
                    isErrorObserved = localRef.isError();
                }
                // Registers the current isError observable in slot 1 so its changes return through
                // onFieldChange case 1; a null model leaves the slot with nothing to observe.
                updateRegistration(1, isErrorObserved);

                boolean isError = false;
                if (isErrorObserved != null) {
                    isError = isErrorObserved.get();
                }

                if((dirtyFlags & 11L) != 0) {
                    if(isError) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                errorVisibility = isError ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 13L) != 0L) {

                ObservableBoolean isLoadingObserved = null;
                if(localRef != null) {
                    isLoadingObserved = localRef.isLoading();
                }
                updateRegistration(2, isLoadingObserved);

                boolean isLoading = false;
                if (isLoadingObserved != null) {
                    isLoading = isLoadingObserved.get();
                }

                if((dirtyFlags & 13L) != 0) {
                    if(isLoading) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if((dirtyFlags & 13L) != 0) {
                    if(isLoading) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // While loading, the indicator shows and the title, message and list are GONE;
                // otherwise the reverse holds, so the two states never show together.
                contentVisibility = isLoading ? View.GONE : View.VISIBLE;
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 11L) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        // Only a full rebind through invalidateAll sets 0x08, so model or state changes alone
        // never reapply the background; setBackground requires API level 16.
        if ((dirtyFlags & 8L) != 0) {
            if (getBuildSdkInt() >= 16) {

                // The error view's background colour, as the sign-up and security code layouts set it.
                this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(errorView, DimenIds.errorViewBackground)));
            }
        }
        if ((dirtyFlags & 13L) != 0) {

            this.titleText.setVisibility(contentVisibility);
            this.loadingIndicator.setVisibility(loadingVisibility);
            this.messageText.setVisibility(contentVisibility);
            this.list.setVisibility(contentVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains, including the initial -1 before
            // invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x08, which every mask in
            // executeBindings includes.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 the view model, 1 the isError
        // observable, 2 the isLoading observable; returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((ResetPasswordMethodsViewModel) object, fieldId);
            }
            case 1: {
                // Slot 1 holds the isError observable, and the bit 0x02 set for it lies in mask
                // 11, the error branch.
                return onIsLoadingChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                // Slot 2 holds the isLoading observable, and bit 0x04 lies in mask 13, the loading
                // branch.
                return onIsEmptyChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ResetPasswordMethodsViewModel viewModel, int fieldId) {

        // Only the whole-object field id BindingVariables.all dirties the model; a change to any
        // single property returns false and triggers no rebind.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onIsLoadingChanged(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsEmptyChanged(ObservableBoolean isEmpty, int fieldId) {

        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller this layout declares no such
        // variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ResetPasswordMethodsViewModel) variable);
            return true;
        }

        return false;
    }
}
