/*
 * Binds one image-carousel item: three text views take the category, title and date of the current
 * ImageCarouselItemViewData, while the card and image are left to callers. A dirty mask marks
 * pending work. The constructor sets the full-rebind bit, and setItemData adds 0x1 and schedules a
 * pass. executeBindings clears the mask and rewrites all three texts whenever it was nonzero.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD.ImageCarouselItemViewData;
import app.cache.BindingVariables;
import app.cache.ViewResources;

/**
 * Binding of the image_carousel_section_item layout. Each variable has its own dirty bit and bit 0x2L marks a full
 * rebind; any of them rebinds the texts below.
 */
public class ImageCarouselSectionBindingImpl extends ImageCarouselSectionBinding {

    /**
     * Only four ids are mapped. The card is not listed because it is the root, which mapBindings
     * places at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewResources.imageCarouselItemImage, 1);
        sViewsWithIds.put(ViewResources.imageCarouselItemCategory, 2);
        sViewsWithIds.put(ViewResources.imageCarouselItemTitle, 3);
        sViewsWithIds.put(ViewResources.imageCarouselItemDate, 4);
    }

    private long mDirtyFlags = -1L;

    public ImageCarouselSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root card at index 0 and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ImageCarouselSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to CardView, so the layout's root must be a CardView or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its old tag was cleared, so the binding can be
        // found from the view.
        setRootTag(root);
        // Guarantees a first pass, which writes null texts if no item data has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit. Every nonzero mask leads to
            // the same pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the itemData id is handled. Other ids return false. A non-null value of another
        // type throws ClassCastException.
        if (BindingVariables.itemData == variableId) {
            setItemData((ImageCarouselItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemData(@Nullable ImageCarouselItemViewData itemData) {
        // Example: after construction the mask is 0x2. This call makes it 0x3, and the next pass
        // resets it to 0.
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the item data need a new setItemData or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter call during the pass sets a bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three texts come from one object. Example: setItemData(null) followed
        // by a pass writes null to category, title and date.
        final ImageCarouselItemViewData itemData = mItemData;
        if (dirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.imageCarouselItemCategory, itemData != null ? itemData.getCategory() : null);
            TextViewBindingAdapter.setText(this.imageCarouselItemTitle, itemData != null ? itemData.getTitle() : null);
            TextViewBindingAdapter.setText(this.imageCarouselItemDate, itemData != null ? itemData.getDate() : null);
        }
    }
}
