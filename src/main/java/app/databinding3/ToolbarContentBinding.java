/*
 * Binds the ProfileTwoFactorBinding layout to a PhoneNumberViewModel so that a loading indicator,
 * an input layout, a confirm button and an error view show or hide with the model's loading and
 * error observables. setViewModel (or setVariable) stores the model and marks it dirty.
 * executeBindings then reads isLoading() and isError(), re-registers observers on them in local
 * slots 0 and 1, and sets visibilities. onFieldChange routes change callbacks by slot and sets one
 * dirtyFlags bit per source. executeBindings copies and clears those bits under the object's
 * monitor and updates only the views whose inputs changed.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import profile.phonenumber.PhoneNumberViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ToolbarContentBinding extends ProfileTwoFactorBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots 5 to 13 come from view ids; slots 1 to 4 hold the bound views, which mapBindings
        // finds by their binding tags instead.
        viewIdMap.put(ViewIds.toolbar,  5);
        viewIdMap.put(ViewIds.headingText,  6);
        viewIdMap.put(ViewIds.contentLayout,  7);
        viewIdMap.put(ViewIds.footerText,  8);
        viewIdMap.put(ViewIds.titleLabel,  9);
        viewIdMap.put(ViewIds.subtitleLabel,  10);
        viewIdMap.put(ViewIds.messageText, 11);
        viewIdMap.put(ViewIds.webView, 12);
        viewIdMap.put(ViewIds.codeInput, 13);
    }

    private final ConstraintLayout rootLayout4;
    /**
     * Bit meanings: 0x1 is the slot-0 observable (isLoading), 0x2 the slot-1 observable (isError),
     * 0x4 the view model replaced or its viewState changed, and 0x8 invalidateAll. The initial -1
     * marks everything pending.
     */
    private long dirtyFlags = -1L;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        // Length 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for isLoading, 1 for isError, 2 for the view
        // model. Argument order must match the superclass constructor's parameters.
        super(bindingComponent,
              root,
              /* numBindings= */ 3,
              (MaterialToolbar) bindings[5],
              (DotLoadingIndicatorView) bindings[4],
              (ConstraintLayout) bindings[7],
              (APIErrorViewComponent) bindings[3],
              (TextInputLayout) bindings[1],
              (TextInputEditText) bindings[13],
              (MaterialTextView) bindings[6],
              (MaterialButton) bindings[2],
              (MaterialTextView) bindings[11],
              (WebView) bindings[12],
              (MaterialTextView) bindings[10],
              (TextView) bindings[9],
              (TextView) bindings[8]
              );
        // Clears the binding tags that mapBindings used to find the four bound views and the root
        // before setRootTag stores this binding on the root.
        this.loadingIndicator.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.errorView.setTag(null);
        this.codeInputLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 instead of ORing; 0x8 falls inside both masks 0xd and 0xe, so every
            // bound view is refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onModelStateChanged(PhoneNumberViewModel modelState, int fieldId) {
        // Only the viewState property counts; any other property change on the model returns false
        // and leaves the flags alone.
        if (fieldId == BindingVariables.viewState) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers to viewModel.isError(); the 0x2 bit falls
     * only within mask 0xe, so just the error view is refreshed.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Matches only whole-object notifications, which is how an ObservableBoolean reports a new
        // value.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers to viewModel.isLoading(); 0x1 lies in mask
     * 0xd, so the loading views are refreshed.
     */
    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 2 in setViewModel, 0 and 1 in
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
        case 2: {
            return onModelStateChanged(((PhoneNumberViewModel) object), fieldId);
        }
        case 1: {
            return onLoadingChanged(((ObservableBoolean) object), fieldId);
        }
        case 0: {
            return onEnabledChanged(((ObservableBoolean) object), fieldId);
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // binding.
        if (BindingVariables.viewModel == variableId) {
            setViewModel( (PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneNumberViewModel ViewModel) {
        // Moves the slot-2 observer from the old model to the new one before storing it; passing
        // null just drops the observer.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);

        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags inside the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A default of 0 equals View.VISIBLE, but each value is applied only when its branch has
        // assigned it.
        int loadingIndicatorVisibility = 0;
        int contentVisibility = 0;
        int errorViewVisibility = 0;
        BaseViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelLoading = false;
        ObservableBoolean viewModelIsError = null;
        boolean viewModelError = false;

        // For example, if only isError changes the flags are 0x2: 0x2 & 0xd is 0 and 0x2 & 0xe is
        // 2, so the loading branch is skipped and only the error view is updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the observable stays null, updateRegistration empties slot 0,
                // and loading reads as false, so the content shows and the indicator hides.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering again on each pass follows whatever isLoading object the model
                // returns now.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoading) {
                        // These higher bits go only into the local copy; the field was already
                        // cleared above.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                    }
                }

                // the loading indicator shows while loading, the input and button are hidden meanwhile
                if (viewModelLoading) {
                    loadingIndicatorVisibility = View.VISIBLE;
                } else {
                    loadingIndicatorVisibility = View.GONE;
                }

                // Content visibility is the inverse of the indicator's: while loading,
                // codeInputLayout and confirmButton are hidden.
                if (viewModelLoading) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // A null model or a null isError leaves viewModelError false, which hides the
                // error view.
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                updateRegistration(1, viewModelIsError);

                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    viewModelError = viewModelIsError.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelError) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                if (viewModelError) {
                    errorViewVisibility = View.VISIBLE;
                } else {
                    errorViewVisibility = View.GONE;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only under mask 0xd, so an error-only change leaves these three views
            // untouched.
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.codeInputLayout.setVisibility(contentVisibility);
            this.confirmButton.setVisibility(contentVisibility);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Runs for bit 0x2, 0x4 or 0x8, the bits covered by mask 0xe.
            this.errorView.setVisibility(errorViewVisibility);
        }
    }
}
