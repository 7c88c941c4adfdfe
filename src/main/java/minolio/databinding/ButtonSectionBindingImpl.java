/*
 * Turns a SellerMarkAsSoldViewModel into text and visibility for the primary button and three
 * labels. setViewModel registers the view model as observable slot 0, stores it, sets dirty bit
 * 0x1 and requests a rebind; a later BR.kind change notification from it sets 0x1 again via
 * onFieldChange. executeBindings reads title, description, cancel link and mark-as-sold control,
 * then gives each view its text and shows it only when that text is non-null. The pairing is:
 * subtitleLabel shows titleText, priceLabel the description, titleLabel the cancel link label and
 * primaryButton the control label.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ButtonSectionBindingImpl extends ButtonSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse = null;

    public ButtonSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdSparse));
    }
    private ButtonSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slots 1 to 4 hold the subtitle, price, button and title in
        // that order, while the arguments follow the superclass field order.
        super(bindingComponent, root, 1
            , (au.com.sollatra.globalsellmodule.ui.viewcomponent.BaseButtonView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags used to locate each view.
        this.primaryButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.priceLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full refresh; bits 0x4 to 0x200 are only ever set on the local copy
                // inside executeBindings, never stored here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero includes the starting value of -1, so a bind is pending from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel ViewModel) {
        // Moves the listener from the old view model to the new one; null only removes the old
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the count of 1 given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel ViewModel, int fieldId) {
        // Only BR.kind sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; any other field id returns false and the views stay as they are.
        if (fieldId == BR.kind) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelMarkAsSoldControlLabel = null;
        au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData viewModelCancelLink = null;
        au.com.sollatra.globalsellmodule.viewmodel.SellerMarkAsSoldViewModel viewModel = this.mViewModel;
        au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData viewModelMarkAsSoldControl = null;
        java.lang.String viewModelCancelLinkLabel = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelDescriptionText = null;
        int subtitleLabelVisibility = 0;
        int priceLabelVisibility = 0;
        int titleLabelVisibility = 0;
        int primaryButtonVisibility = 0;

        // A null view model leaves all four reads null, so every view gets null text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText, viewModel.cancelLink, viewModel.descriptionText, viewModel.markAsSoldControl
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelCancelLink = viewModel.getCancelLink();
                    viewModelDescriptionText = viewModel.getDescriptionText();
                    viewModelMarkAsSoldControl = viewModel.getMarkAsSoldControl();
                }


                // These are null checks only: an empty string counts as present and the view stays
                // visible.
                boolean hasTitleText = viewModelTitleText != null;
                boolean hasDescriptionText = viewModelDescriptionText != null;
            // Bits 0x40 to 0x200 record which branch each check took, on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTitleText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDescriptionText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Labels are read from nested objects, so a missing cancel link or control also means
            // a null label.
            if (viewModelCancelLink != null) {
                // read viewModel.cancelLink.label
                viewModelCancelLinkLabel = viewModelCancelLink.getLabel();
            }
            if (viewModelMarkAsSoldControl != null) {
                // read viewModel.markAsSoldControl.label
                viewModelMarkAsSoldControlLabel = viewModelMarkAsSoldControl.getLabel();
            }


                // Example: a non-null titleText gives subtitleLabel VISIBLE; null gives GONE,
                // which also frees its layout space.
                subtitleLabelVisibility = ((hasTitleText)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                priceLabelVisibility = ((hasDescriptionText)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                boolean hasCancelLinkLabel = viewModelCancelLinkLabel != null;
                boolean hasMarkAsSoldControlLabel = viewModelMarkAsSoldControlLabel != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCancelLinkLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasMarkAsSoldControlLabel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: a cancel link whose label is null still hides titleLabel.
                titleLabelVisibility = ((hasCancelLinkLabel)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                primaryButtonVisibility = ((hasMarkAsSoldControlLabel)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Each view gets its text, then its visibility, from the values above; a hidden view still
        // receives its null text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, viewModelMarkAsSoldControlLabel);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.priceLabel, viewModelDescriptionText);
            this.priceLabel.setVisibility(priceLabelVisibility);
            TextViewBindingAdapter.setText(this.titleLabel, viewModelCancelLinkLabel);
            this.titleLabel.setVisibility(titleLabelVisibility);
            TextViewBindingAdapter.setText(this.subtitleLabel, viewModelTitleText);
            this.subtitleLabel.setVisibility(subtitleLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
