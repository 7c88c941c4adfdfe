/*
 * Binds a related stock item's view data to the texts of an item card. The constructor maps seven
 * view slots into the superclass fields and calls invalidateAll. setItem marks bit 0x2 and
 * requests a rebind, while setViewModel only stores its argument. executeBindings snapshots and
 * clears the flags, reads the item's title, location and display price, and writes four text
 * views. The bits are 0x1 for an observable change, 0x2 for the item and 0x4 for a full
 * invalidation.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.garvavik.SelvoZoViewModel;
import app.cache.BindingVariables;
import app.cache.ViewResources;

@Instrumented
public class SelvoZoItemBindingImpl extends SelvoZoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Untagged views go to slots 5 and 6; slots 0 to 4 hold the tagged card and text views, giving
     * the 7 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(ViewResources.itemImage, 5);
        viewIdToIndex.put(ViewResources.itemContent, 6);
    }

    public SelvoZoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 6 = 4, which is non-zero, so the next pass rewrites all four text views.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts two variable ids; returns false for any other id so the caller knows the value
        // was not taken.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData) variable);
        } else if (BindingVariables.selvoZoViewModel == variableId) {
            setViewModel((SelvoZoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelvoZoViewModel viewModel) {
        // Stores the value only: no dirty bit, no notification and no rebind, and executeBindings
        // does not read this field.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot declared by the count of 1 passed to the base
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((SelvoZoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(SelvoZoViewModel Handler, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so a change marked during the view
            // writes triggers another pass.
            this.dirtyFlags = 0;
        }
        au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData item = this.item;
        java.lang.String itemLocationText = null;
        java.lang.String itemSellerText = null;
        java.lang.String itemDisplayPricePriceText = null;
        java.lang.String itemDisplayPricePriceTitle = null;
        au.com.sollatra.retailbasemodule.common.viewdata.displayprice.DisplayPriceViewData itemDisplayPrice = null;

        // 0x6 combines the item bit and the invalidation bit; after setItem the flags are 2, and 2
        // & 6 = 2, so the strings are read.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item every string stays null and all four views are set with null.
            if (item != null) {
                // read item.sellerText
                itemSellerText = item.getTitle();
                // read item.locationText
                itemLocationText = item.getLocation();
                // read item.displayPrice
                itemDisplayPrice = item.getDisplayPriceViewData();
            }


            // The price strings come from the nested display price data; when that is null only
            // the price and price title views get null.
            if (itemDisplayPrice != null) {
                // read item.displayPrice.priceText
                itemDisplayPricePriceText = itemDisplayPrice.getPrice();
                // read item.displayPrice.priceTitle
                itemDisplayPricePriceTitle = itemDisplayPrice.getPreInfo();
            }
        }
        // The pairing is: titleText gets the price pre-info, priceText the price, locationText the
        // location and sellerText the item title.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemDisplayPricePriceTitle);
            TextViewBindingAdapter.setText(this.priceText, itemDisplayPricePriceText);
            TextViewBindingAdapter.setText(this.locationText, itemLocationText);
            TextViewBindingAdapter.setText(this.sellerText, itemSellerText);
        }
    }

    private SelvoZoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // bindings[0] is the root card; each cast requires the layout to hold that view type at
        // that slot.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        this.sellerText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
