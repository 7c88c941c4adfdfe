/*
 * Binds a layout with a loader, a content area, a sign-in button and an error view to a
 * PhoneNumberViewModel. The loader or the content is shown according to the view model's isLoading
 * observable, and the error view according to isError. Setters and observable callbacks set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose inputs changed. Listener slot 0
 * tracks isLoading, slot 1 isError and slot 2 the view model itself.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ids.BindingVariables;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import profile.phonenumber.PhoneNumberViewModel;

@Instrumented
public class ForgotPasswordBindingImpl extends SignInFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    /**
     * Id-only views fill slots 5 to 14, and slots 0 to 4 are tagged views. The appBar id fills
     * slot 5, which the constructor casts to MaterialToolbar.
     */
    private static final SparseIntArray sViewsWithIds2;

    static {
        sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(ViewIds.appBar, 5);
        sViewsWithIds2.put(ViewIds.titleText, 6);
        sViewsWithIds2.put(ViewIds.footerText, 7);
        sViewsWithIds2.put(ViewIds.subtitleText, 8);
        sViewsWithIds2.put(ViewIds.emailInputLayout, 9);
        sViewsWithIds2.put(ViewIds.emailInput, 10);
        sViewsWithIds2.put(ViewIds.numberEditText, 11);
        sViewsWithIds2.put(ViewIds.submitNewNumberButton, 12);
        sViewsWithIds2.put(ViewIds.loaderNewNumber, 13);
        sViewsWithIds2.put(ViewIds.newNumberErrorView, 14);
    }

    // bit 0: isLoading, bit 1: isError, bit 2: view model, bit 3: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0, held so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 15-slot array: tagged views go in by
        // their tag index, and id-only views go in by the slot given in sViewsWithIds2.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds,
                        sViewsWithIds2));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable listener slots. The casts fix which array slot becomes
        // which superclass field, so the slot table and this argument order must change together.
        super(bindingComponent, root, 3, (MaterialToolbar) bindings[5],
                (DotLoadingIndicatorView) bindings[4], (ConstraintLayout) bindings[1],
                (APIErrorViewComponent) bindings[3],
                (TextInputLayout) bindings[9], (TextInputEditText) bindings[10],
                (MaterialTextView) bindings[6],
                (MaterialButton) bindings[2], (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (TextInputEditText) bindings[11], (MaterialButton) bindings[12],
                (DotLoadingIndicatorView) bindings[13], (APIErrorViewComponent) bindings[14]);
        // Each tagged view has the binding tag that mapBindings matched on cleared once it has
        // been located.
        this.loader.setTag(null);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.errorView.setTag(null);
        this.signInButton.setTag(null);
        // setRootTag ties the root view back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, including the initial -1, with only the full-rebind bit 3,
            // which every mask in executeBindings includes, so the next pass recomputes every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false, telling the
        // caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PhoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhoneNumberViewModel ViewModel) {
        // Slot 2 listens to the view model object itself, so its whole-object notifications set
        // bit 2 through onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told first, then a rebind is requested; both masks in
        // executeBindings include bit 2, so isLoading and isError are both re-read.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot to its dirty bit: slot 0 to bit 0, slot 1 to bit 1 and slot 2 to
        // bit 2. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object,
                        fieldId);
            case 1:
                return onChangeViewModelError((ObservableBoolean) object,
                        fieldId);
            case 2:
                return onChangeViewModel((PhoneNumberViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible,
            int fieldId) {
        // Only a notification for the whole observable (_all) marks bit 0 and returns true; other
        // field ids return false and leave the flags untouched.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelError(ObservableBoolean ViewModelError,
            int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PhoneNumberViewModel ViewModel, int fieldId) {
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
        // Copy-and-clear under the lock means a change arriving during this pass sets fresh bits
        // and is bound on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVISIBLEViewGONE = 0;
        boolean viewModelErrorGet = false;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        BaseViewModel viewModel = this.viewModel;

        // 0xf covers bits 0 to 3; with none of them set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: isLoading changed, the view model changed, or a full rebind.
            // For example, a lone isError change gives dirtyFlags 0x2, which skips this block and
            // leaves the loader and content untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelVisible = viewModel.isLoading();
                }
                // Re-points slot 0 at the observable just read, which is null when there is no
                // view model.
                updateRegistration(0, viewModelVisible);


                // With no view model or no observable the value stays false, so the content is
                // shown and the loader hidden.
                if (viewModelVisible != null) {
                    // read viewModel.isLoading.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // These higher bits record which branch was taken; only bits 0 to 3 gate the view
                // updates below.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x220L;
                    } else {
                        dirtyFlags |= 0x110L;
                    }
                }


                // isLoading true gives loader VISIBLE and content GONE, and false gives the
                // reverse, so exactly one of the two is shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGet ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLE = viewModelVisibleGet ? View.GONE : View.VISIBLE;
            }
            // 0xe is bits 1, 2 and 3: isError changed, the view model changed, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelError = viewModel.isError();
                }
                updateRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.isError.get()
                    viewModelErrorGet = viewModelError.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelErrorGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // A missing view model or isError observable leaves the error view GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVISIBLEViewGONE = viewModelErrorGet ? View.VISIBLE : View.GONE;
            }
        }
        // Uses the same mask as the computation above, so the values applied here were computed in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLE);
            // The sign-in button follows the content area and is hidden while loading.
            this.signInButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorViewVISIBLEViewGONE);
        }
    }
}
