/*
 * Binds four view-data objects to the views of a section layout showing a heading pair, a safety
 * rating, a stock-count title and pricing texts. Each setter stores its object, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the groups of views whose bit, or the full-rebind bit 0x10, is set.
 * Changes inside the stored objects are not observed, since onFieldChange handles none; new values
 * reach the views only through a setter or invalidateAll.
 */
package app.databinding4;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppResources.BindingVariables;
import app.cache.AppResources.ViewResources;

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.PriceViewData;
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData;
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.SafetyRatingViewData;
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.StockCountButtonViewData;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DraviBexSectionBinding extends DraviBexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, keyed by id to their slot in the bindings
     * array; slots 10 to 14 are filled this way, while slots 0 to 9 are located by mapBindings
     * from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.pricing_specs_input_container, 10);
        sViewsWithIds.put(ViewResources.pricing_specs_input_layout, 11);
        sViewsWithIds.put(ViewResources.pricing_specs_autocomplete, 12);
        sViewsWithIds.put(ViewResources.pricing_specs_recycler_view, 13);
        sViewsWithIds.put(ViewResources.pricing_specs_linear_layout, 14);
    }

    public DraviBexSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the array for slots 0 to 14, which the private constructor reads by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DraviBexSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // has no cases; the slots are cast and passed in the order the parent constructor declares
        // its views.
        super(bindingComponent, root, 0
            , (AppCompatAutoCompleteTextView) bindings[12]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (TextInputLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (RatingBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clearing the tags of the ten bound views removes the markers mapBindings used to find
        // them; setRootTag then ties the root to this binding, and invalidateAll queues the first
        // full bind.
        this.titleText.setTag(null);
        this.pricingContainer.setTag(null);
        this.ratingBar.setTag(null);
        this.priceText.setTag(null);
        this.priceValue.setTag(null);
        this.stockText.setTag(null);
        this.stockValue.setTag(null);
        this.ratingText.setTag(null);
        this.ratingValue.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone selects every group in executeBindings,
                // because each of its masks 0x11, 0x12, 0x14 and 0x18 contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a setter not yet processed, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing; a known id given an object of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.draviBex == variableId) {
            setDraviBex((DraviBexSectionViewData) variable);
        }
        else if (BindingVariables.safetyRating == variableId) {
            setSafetyRating((SafetyRatingViewData) variable);
        }
        else if (BindingVariables.stockCountButton == variableId) {
            setStockCountButton((StockCountButtonViewData) variable);
        }
        else if (BindingVariables.specDataVariants == variableId) {
            setSpecDataVariants((DraviBexSectionViewData.SpecDataVariantsViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDraviBex(@Nullable DraviBexSectionViewData DraviBex) {
        // Each setter keeps the same order: store the value, mark its bit under the lock, then
        // notify and schedule, so a rebind that follows reads the new value. Bits are draviBex
        // 0x1, safetyRating 0x2, stockCountButton 0x4, specDataVariants 0x8.
        this.draviBex = DraviBex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.draviBex);
        super.requestRebind();
    }
    @Override
    public void setStockCountButton(@Nullable StockCountButtonViewData StockCountButton) {
        this.stockCountButton = StockCountButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.stockCountButton);
        super.requestRebind();
    }
    @Override
    public void setSafetyRating(@Nullable SafetyRatingViewData SafetyRating) {
        this.safetyRating = SafetyRating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.safetyRating);
        super.requestRebind();
    }
    @Override
    public void setSpecDataVariants(@Nullable DraviBexSectionViewData.SpecDataVariantsViewData SpecDataVariants) {
        this.specDataVariants = SpecDataVariants;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.specDataVariants);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: no local fields are registered, so no change events arrive here.
        switch (localFieldId) {
            default :
                return false;
        }

    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setter called while the
            // views are being updated sets fresh bits and causes a further pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every group below works from the same objects
        // even if a setter runs meanwhile.
        DraviBexSectionViewData draviBex = this.draviBex;
        SafetyRatingViewData safetyRating = this.safetyRating;
        StockCountButtonViewData stockCountButton = this.stockCountButton;
        DraviBexSectionViewData.SpecDataVariantsViewData specDataVariants = this.specDataVariants;
        java.lang.String draviBexTitle = null;
        java.lang.String draviBexSubTitle = null;
        java.lang.String safetyRatingText = null;
        java.lang.Integer safetyRatingRating = null;
        java.lang.String safetyRatingTitle = null;
        int safetyRatingRatingUnboxed = 0;
        int safetyRatingTextVisibility = 0;
        int safetyRatingRatingVisibility = 0;
        int safetyRatingTitleVisibility = 0;
        java.lang.String stockCountButtonTitle = null;
        int stockCountButtonTitleVisibility = 0;
        PriceViewData specDataVariantsPrice = null;
        Spanned specDataVariantsPriceDisclaimerCaption = null;
        java.lang.String specDataVariantsPriceText = null;
        java.lang.String specDataVariantsPriceTitle = null;

        // Runs on a draviBex change (0x1) or a full rebind (0x10); a null draviBex leaves
        // both texts null and clears the views.
        if ((dirtyFlags & 0x11L) != 0) {
                if (draviBex != null) {
                    draviBexTitle = draviBex.getTitle();
                    draviBexSubTitle = draviBex.getSubTitle();
                }
        }
        // Example: after setSafetyRating alone the bits are 0x2; 0x2 & 0x12 is non-zero, so this
        // group runs, while 0x2 & 0x11 is zero and the draviBex texts keep their current values.
        if ((dirtyFlags & 0x12L) != 0) {
                if (safetyRating != null) {
                    safetyRatingText = safetyRating.getText();
                    safetyRatingRating = safetyRating.getRating();
                    safetyRatingTitle = safetyRating.getTitle();
                }
                boolean safetyRatingTextNotNull = safetyRatingText != null;
                // safeUnbox turns a null rating into 0, so the rating bar receives 0 and, by the
                // check below, is hidden.
                safetyRatingRatingUnboxed = ViewDataBinding.safeUnbox(safetyRatingRating);
                boolean safetyRatingRatingNotNull = safetyRatingRating != null;
                boolean safetyRatingTitleNotNull = safetyRatingTitle != null;
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= safetyRatingTextNotNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= safetyRatingRatingNotNull ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= safetyRatingTitleNotNull ? 0x100L : 0x80L;
                }
                // Each piece of the safety rating is shown only when its own value is non-null, so
                // a null safetyRating object hides the rating bar and both of its text views.
                safetyRatingTextVisibility = safetyRatingTextNotNull
                        ? View.VISIBLE
                        : View.GONE;
                safetyRatingRatingVisibility = safetyRatingRatingNotNull
                        ? View.VISIBLE
                        : View.GONE;
                safetyRatingTitleVisibility = safetyRatingTitleNotNull
                        ? View.VISIBLE
                        : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (stockCountButton != null) {
                    stockCountButtonTitle = stockCountButton.getTitle();
                }
                boolean stockCountButtonTitleNotNull = stockCountButtonTitle != null;
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= stockCountButtonTitleNotNull ? 0x40L : 0x20L;
                }
                // A null stockCountButton or a null title hides the view as GONE, so it takes no
                // layout space.
                stockCountButtonTitleVisibility = stockCountButtonTitleNotNull
                        ? View.VISIBLE
                        : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null specDataVariants or a null price leaves all three pricing texts null, so
                // the later block clears them.
                if (specDataVariants != null) {
                    specDataVariantsPrice = specDataVariants.getPrice();
                }
                if (specDataVariantsPrice != null) {
                    specDataVariantsPriceText = specDataVariantsPrice.getText();
                    specDataVariantsPriceDisclaimerCaption = specDataVariantsPrice.getDisclaimerCaption();
                    specDataVariantsPriceTitle = specDataVariantsPrice.getTitle();
                }
        }

        // View names do not follow their sources here: titleText shows the stock-count button
        // title, stockText the safety text, ratingText the price title and stockValue the
        // draviBex title.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stockCountButtonTitle);
            this.titleText.setVisibility(stockCountButtonTitleVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, safetyRatingRatingUnboxed);
            this.ratingBar.setVisibility(safetyRatingRatingVisibility);
            TextViewBindingAdapter.setText(this.stockText, safetyRatingText);
            this.stockText.setVisibility(safetyRatingTextVisibility);
            TextViewBindingAdapter.setText(this.ratingValue, safetyRatingTitle);
            this.ratingValue.setVisibility(safetyRatingTitleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // These three views have no visibility binding, so without a price they stay visible
            // but empty.
            TextViewBindingAdapter.setText(this.priceText, specDataVariantsPriceDisclaimerCaption);
            TextViewBindingAdapter.setText(this.ratingText, specDataVariantsPriceTitle);
            TextViewBindingAdapter.setText(this.footerText, specDataVariantsPriceText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.priceValue, draviBexSubTitle);
            TextViewBindingAdapter.setText(this.stockValue, draviBexTitle);
        }
    }
    // dirtyFlag
    //         flag mapping
    //             flag 0 (0x1L): draviBex
    //             flag 1 (0x2L): safetyRating
    //             flag 2 (0x4L): stockCountButton
    //             flag 3 (0x8L): specDataVariants
    //             flag 4 (0x10L): null
    //         flag mapping end
}
