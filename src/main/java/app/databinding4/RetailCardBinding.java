/*
 * Binds four values of a SyriVanViewData to a card: title, subtitle and primary detail as text,
 * and the badge text as the image source. The model sits in local field slot 1 and its four
 * observable string fields in slots 0, 2, 3 and 4. executeBindings snapshots the bits and, for
 * each field, rereads it, re-registers it and rewrites its view only when that field's bit, the
 * model bit 0x2 or the invalidation bit 0x20 is set.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.imageloading.BindingAdapters;
import app.singlestock.viewmodel.SyriVanViewData;

/**
 * Binds a SyriVanViewData to the card layout: title, subtitle, primary detail text and an
 * image loaded from the badge text. Each observable field has its own dirty bit, so a change to
 * one field rebinds only its own view.
 */
@Instrumented
public class RetailCardBinding extends GenericButtonCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // cardView is located by id and stored in slot 5 of the 6-slot bindings array.
        viewsWithIds.put(app.cache.ViewResources.cardView, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    // dirty flag
    private long dirtyFlags = -1L;

    public RetailCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private RetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots. The first view argument is null, whereas ButtonCardBinding
        // passes its Button there, so actionButton is never touched in this class.
        super(bindingComponent, root, 5
                , null
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.containerLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidation bit. It is part of all four per-field masks and of
                // 0x3f, so the next pass rewrites every view.
                dirtyFlags = 0x20L;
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
        // A new model sets 0x2, which every per-field mask contains, so all four fields are reread
        // and re-registered against the new model's objects.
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
        // Slot to bit: 0 title to 0x1, 1 model to 0x2, 2 primary detail to 0x4, 3 subtitle to 0x8,
        // 4 badge text to 0x10. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((SyriVanViewData) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Here and in the handlers below, only a change reported for BindingVariables.field sets
        // the bit and returns true.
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
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == app.cache.BindingVariables.field) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set while views are written wait for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        SyriVanViewData viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelPriceGet = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x23 covers the title field, the model and invalidation. Registering the getter
                // result in slot 0, even when null, moves the listener to the current title field.
                if ((dirtyFlags & 0x23L) != 0) {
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
                // 0x26 covers the primary detail field (0x4), the model and invalidation.
                if ((dirtyFlags & 0x26L) != 0) {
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
                // 0x2a covers the subtitle field (0x8). Example: a set() on the subtitle alone
                // gives 0x8, which passes only this mask and the matching write below, leaving the
                // other three views untouched.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(3, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // 0x32 covers the badge text field (0x10), the model and invalidation.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getBadgeText();
                        }
                        updateRegistration(4, viewModelDescription);
                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
        }
        // Each write below repeats the mask of the block that read its value, so a view is written
        // only in a pass that read a fresh value for it. A null model or a null field writes null.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.loadImage(this.imageView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): null
    flag mapping end*/
}
