/*
 * Binds a SellerCreateAdUpsellSectionViewData into the upsell section: title and price text, price
 * visibility, and whether the tab group shows. setViewData, directly or via setVariable with
 * BR.viewData, stores the data, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings computes the price values first, then the tab values from the purchaseTabOptions
 * read in the first step, and applies all four view updates only when one of the two bits was
 * pending. The data is not observed, so changes inside it need another setViewData or
 * invalidateAll.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.BR;
import app.injection.ViewIdConstants;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SellerCreateAdUpsellBindingImpl extends SellerCreateAdUpsellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdSparse;
    static {
        viewIdSparse = new android.util.SparseIntArray();
        // Image, option button and tabs layout fill slots 4 to 6 by id; slots 0 to 3 come from
        // layout tags.
        viewIdSparse.put(ViewIdConstants.upsellImage, 4);
        viewIdSparse.put(ViewIdConstants.upsellOptionButton, 5);
        viewIdSparse.put(ViewIdConstants.upsellTabsLayout, 6);
    }

    public SellerCreateAdUpsellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdSparse));
    }
    private SellerCreateAdUpsellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: option button is slot 5, container 0, image
        // 4, tabs layout 6, tab group 3, price 2, title 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the four tag-located views.
        this.container.setTag(null);
        this.tabGroup.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.viewData == variableId) {
                setViewData((au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String viewDataPrice = null;
        au.com.sollatra.globalsellmodule.domain.entity.section.UiTabsSectionViewData viewDataPurchaseTabOptions = null;
        java.lang.String viewDataTitle = null;
        int priceViewVisible = 0;
        au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData viewData = this.viewData;
        int tabGroupVisible = 0;
        boolean priceViewHasContentViewGone = false;

        // A null viewData leaves price, title and tab options null, so the price view and, below,
        // the tab group are both hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewData != null) {
                    // read viewData.purchaseTabOptions
                    viewDataPurchaseTabOptions = viewData.getPurchaseTabOptions();
                    // read viewData.price
                    viewDataPrice = viewData.getPrice();
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                }


                // read viewData.price == null
                priceViewHasContentViewGone = (viewDataPrice) == (null);
            // Bits 0x4 to 0x20 record which branch each check took, on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceViewHasContentViewGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewData.price == null? GONE : VISIBLE
                priceViewVisible = ((priceViewHasContentViewGone)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        boolean tabGroupBooleanFalseTabsNullSizeInt0 = false;
        java.util.List<au.com.sollatra.globalsellmodule.domain.entity.TabsViewData> viewDataPurchaseTabOptionsTabs = null;
        int viewDataPurchaseTabOptionsTabsSize = 0;

        // Runs on the same mask as the price block, so viewDataPurchaseTabOptions has already been
        // read whenever this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each missing step falls back to size 0: null options or a null tabs list give
                // GONE, the same as an empty list.
                if (viewDataPurchaseTabOptions != null) {
                    // read viewData.purchaseTabOptions.tabs
                    viewDataPurchaseTabOptionsTabs = viewDataPurchaseTabOptions.getTabs();
                }
                if (viewDataPurchaseTabOptionsTabs != null) {
                    // read viewData.purchaseTabOptions.tabs.size()
                    viewDataPurchaseTabOptionsTabsSize = viewDataPurchaseTabOptionsTabs.size();
                }


                // read viewData.purchaseTabOptions.tabs.size() > 0
                tabGroupBooleanFalseTabsNullSizeInt0 = (viewDataPurchaseTabOptionsTabsSize) > (0);
            // Example: two tabs give 2 > 0 and VISIBLE; zero tabs give GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabGroupBooleanFalseTabsNullSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewData.purchaseTabOptions.tabs.size() > 0? VISIBLE : GONE
                tabGroupVisible = ((tabGroupBooleanFalseTabsNullSizeInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The tab group only gets a visibility here; the price is shown whenever it is non-null,
        // so an empty string is visible with empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabGroup.setVisibility(tabGroupVisible);
            TextViewBindingAdapter.setText(this.priceView, viewDataPrice);
            this.priceView.setVisibility(priceViewVisible);
            TextViewBindingAdapter.setText(this.titleView, viewDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
