/*
 * Concrete binding for the owner carousel item. It maps the inflated views into the base class
 * fields, then on each rebind copies title, name-and-date text, category and rating from the item
 * view data into four text views and sets the visibility of the description, thumbnail, price and
 * details views. Changes enter through setItemViewData or invalidateAll, which set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and writes views only when bit 0x2 or 0x4 was set. executeBindings never reads the
 * listener passed to setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class BelsaRoItemBindingImpl extends BelsaRoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression: slot 6 is found through R.id.item_image and
     * becomes imageView, while the other slots come from views tagged for binding in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image, 6);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 7-element array indexed by the slot
     * numbers that the private constructor casts.
     */
    public BelsaRoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BelsaRoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 4
        // becomes titleView and slot 0, the root card, becomes cardView; the 0 means no observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the six tagged views now that they are held in fields;
        // imageView is skipped because it was found by id.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.thumbnailView.setTag(null);
        this.cardView.setTag(null);
        this.priceView.setTag(null);
        this.detailsView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits, including the all-ones starting value,
                // are replaced by the single full-rebind bit 0x4, which lies in the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by generated BR id; an id this layout does not use returns false so the
        // caller can tell nothing was stored.
        if (BR.viewModel == variableId) {
            setViewModel((belsaRo.BelsaRoAdapter.OwnerSelectionListener) variable);
        }
        else if (BR.itemViewData == variableId) {
            setItemViewData((au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable belsaRo.BelsaRoAdapter.OwnerSelectionListener ViewModel) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setItemViewData(@Nullable au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData ItemViewData) {
        // Stores the data, marks bit 0x2 so the next pass recomputes every bound view, notifies
        // observers of this binding, and schedules a rebind; passing null empties title,
        // description and price and hides every view whose visibility is bound.
        this.mItemViewData = ItemViewData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to dispatch and changes inside
        // an item view data never trigger a rebind by themselves.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock so a setter running meanwhile sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData itemViewData = mItemViewData;
        java.lang.String itemViewDataTitle = null;
        java.lang.String itemViewDataDescription = null;
        java.lang.String itemViewDataImageUrl = null;
        java.lang.String itemViewDataPrice = null;
        app.mapper.labelvalue.RatingIndicatorViewData2 itemViewDataRatingIndicator = null;
        java.lang.Double ratingValue = null;
        java.lang.Integer ratingMax = null;
        java.lang.String ratingText = null;
        boolean descriptionNotNull = false;
        boolean imageUrlNotNull = false;
        boolean priceNotNull = false;
        boolean ratingValueNotNull = false;
        int descriptionVisibility = 0;
        int imageVisibility = 0;
        int priceVisibility = 0;
        int ratingVisibility = 0;

        // 0x6 covers both the setter bit 0x2 and the full-rebind bit 0x4; with neither set the
        // whole pass does nothing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (itemViewData != null) {
                    itemViewDataDescription = itemViewData.getNameAndDateDisplay();
                    itemViewDataRatingIndicator = itemViewData.getRatingIndicator();
                    itemViewDataImageUrl = itemViewData.getImageUrl();
                    itemViewDataTitle = itemViewData.getTitle();
                    itemViewDataPrice = itemViewData.getCategory();
                }

                // Each null test below also records a branch bit on the local copy only (0x400 or
                // 0x200 for the description, 0x10 or 0x8 for the image URL, 0x100 or 0x80 for the
                // category); no later test in this method reads them.
                descriptionNotNull = (itemViewDataDescription) != (null);
                imageUrlNotNull = (itemViewDataImageUrl) != (null);
                priceNotNull = (itemViewDataPrice) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(imageUrlNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(priceNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Rating and maximum stay null when the item has no rating indicator or the item
                // itself is null.
                if (itemViewDataRatingIndicator != null) {
                    ratingValue = itemViewDataRatingIndicator.getRating();
                    ratingMax = itemViewDataRatingIndicator.getFullRatingScore();
                }

                // A null description or image URL removes the view from layout with GONE, while a
                // null category or rating only hides it with INVISIBLE and keeps its space.
                descriptionVisibility = ((descriptionNotNull) ? (View.VISIBLE) : (View.GONE));
                imageVisibility = ((imageUrlNotNull) ? (View.VISIBLE) : (View.GONE));
                priceVisibility = ((priceNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                ratingValueNotNull = (ratingValue) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingValueNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                ratingVisibility = ((ratingValueNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // Builds "value / max" by string concatenation: rating 4.5 and maximum 5 give "4.5
                // / 5"; a null part appears as the word null, as in "null / 5", but a null rating
                // also makes detailsView INVISIBLE.
                ratingText = ((ratingValue != null) ? (ratingValue.toString()) : (null)) + " / " + ((ratingMax != null) ? (ratingMax.toString()) : (null));
        }

        // View writes run only after every value is computed and under the same 0x6 condition, so
        // a pass with neither bit set touches no view.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemViewDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemViewDataDescription);
            this.descriptionView.setVisibility(descriptionVisibility);
            this.thumbnailView.setVisibility(imageVisibility);
            // priceView receives the category and descriptionView the name-and-date text;
            // thumbnailView only has its visibility set here, and no image is loaded into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, itemViewDataPrice);
            this.priceView.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, ratingText);
            this.detailsView.setVisibility(ratingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
