/*
 * Binds the title, primary detail and badge-text image of a SyriVanViewData to a card, writing the
 * title's text to both the button and the title view. The model and each of its three observable
 * string fields get their own local field slot and dirty bit. onFieldChange turns a field's change
 * into its bit, and executeBindings rereads and rewrites only the views whose mask includes that
 * bit. Replacing the model sets a bit shared by every mask, so all three fields are reread and
 * their registrations move to the new objects.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.imageloading.BindingAdapters;
import app.singlestock.viewmodel.SyriVanViewData;

/**
 * Binds a SyriVanViewData to a card with a button, title, primary detail and image. This
 * layout has no subtitle view.
 */
@Instrumented
public class ButtonCardBinding extends GenericButtonCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // cardView is found by id and stored in slot 5 of the 6-slot array that mapBindings fills.
        viewsWithIds.put(app.cache.ViewResources.cardView, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    // dirty flag
    private long dirtyFlags = -1L;

    public ButtonCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slots used here: 0 for the title field, 1 for the model, 2 for the primary
        // detail field and 3 for the badge text field.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , null
                , (android.widget.TextView) bindings[1]
                );
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It sits in every mask of executeBindings, so
                // the next pass rereads all three fields.
                dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.cache.BindingVariables.viewModel == variableId) {
            setViewModel((SyriVanViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyriVanViewData ViewModel) {
        // Registered in slot 1 so that a property change on the model itself arrives as
        // onFieldChange(1, ...) and sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. An unknown
        // slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((SyriVanViewData) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // As in each handler below, only BindingVariables.field counts as a change; returning true
        // makes the base class schedule a rebind.
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SyriVanViewData ViewModel, int fieldId) {
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the shared bits under the lock, so changes made during this pass
        // schedule the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        SyriVanViewData viewModel = this.mViewModel;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelNameGet = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x13 covers the title field, the model and invalidation. The getter result is
                // registered in slot 0 even when null, which detaches the listener from any
                // previous field, so later set() calls on the current field reach
                // onChangeViewModelName.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getTitle();
                        }
                        updateRegistration(0, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // 0x16 covers the primary detail field, the model and invalidation. Example: a
                // set() on the detail field marks only 0x4, which fails the 0x13 and 0x1a tests,
                // so only detailView is rewritten.
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrimaryDetail();
                        }
                        updateRegistration(2, viewModelPrice);
                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                // 0x1a covers the badge text field, the model and invalidation. Its string is what
                // loadImage receives for imageView.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getBadgeText();
                        }
                        updateRegistration(3, viewModelDescription);
                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The same title string goes to the button and to the title view, so both change
            // together on a title update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.loadImage(this.imageView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): null
    flag mapping end*/
}
