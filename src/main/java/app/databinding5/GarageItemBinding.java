/*
 * Concrete binding that maps an ItemsGarageViewData onto the garage item views. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind; invalidateAll, called once from the constructor,
 * sets bit 0x2. executeBindings takes and clears the dirty bits under the lock and, when either
 * bit is set, reads four strings from the item and writes the texts, the image and the
 * visibilities. No observable fields are registered, so changes inside the item show only after
 * setItem or invalidateAll runs again.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import adapters.BindingAdapters;

import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageItemBinding extends GarageItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the card's view id to slot 7 of the bindings array; views in this map are found by id,
     * while the others are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.cardView, 7);
    }

    public GarageItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, which the private
        // constructor casts into the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(ItemsGarageViewData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsGarageViewData item = mItem;
        int buttonVisibility = 0;
        int thumbnailVisibility = 0;
        int iconVisibility = 0;
        String garageButtonLabel = null;
        String urlString = null;
        String titleString = null;
        String garageTitle = null;

        // A new item (0x1) and a full invalidate (0x2) both rewrite every view. A null item leaves
        // all strings null, which hides the button, thumbnail and badge, shows the icon, and
        // clears the title and subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.garageButtonLabel
                garageButtonLabel = item.getPrimaryUseText();
                // read item.garageTitle
                garageTitle = item.getTitle();
                // read item.thumbnailUrl
                urlString = item.getImageUri();
                // read item.collectionTitle
                titleString = item.getCarTitle();
            }
            boolean haveButtonLabel = garageButtonLabel != null;
            boolean haveThumbnail = urlString != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (haveButtonLabel) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (haveThumbnail) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            // Example: a label of "Edit" with a null image uri gives the button VISIBLE, the
            // thumbnail and badge GONE and the icon VISIBLE; only null hides a view, so an empty
            // string still shows it.
            buttonVisibility = haveButtonLabel ? View.VISIBLE : View.GONE;
            thumbnailVisibility = haveThumbnail ? View.VISIBLE : View.GONE;
            // the icon stands in for the thumbnail when there is no image url
            iconVisibility = haveThumbnail ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, garageButtonLabel);
            this.actionButton.setVisibility(buttonVisibility);
            this.thumbnail.setVisibility(thumbnailVisibility);
            BindingAdapters.loadCropImageUrl(this.thumbnail, urlString);
            // The badge follows the thumbnail's visibility, so it appears only when an image uri
            // is present.
            this.badge.setVisibility(thumbnailVisibility);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.title, garageTitle);
            TextViewBindingAdapter.setText(this.subtitle, titleString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding registers no observable local fields, so no
        // field-change callback can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BindingVariables.item; a value of another type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((ItemsGarageViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private GarageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; the card was found by
        // id and keeps its tag.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
