/*
 * Copies values from a HomeHeaderViewModel into the hero views. setItem or setVariable stores the
 * item and sets dirty bit 0x1, and invalidateAll sets 0x2; either bit makes executeBindings, run
 * after requestRebind, read the item and push text, image URLs, height, text size and visibility
 * into the views. Change notifications from the item reach onFieldChange, which re-marks bit 0x1
 * only for whole-object changes. The flags are read and cleared under the binding's lock, so an
 * update made during a pass leaves its bits set for a later pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import app.imageloading.BindingAdapters;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class HomeHeroBindingImpl extends HomeHeroBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 11 are the views known by id; slots 1 to 7 are filled from the layout's binding
     * tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewResources.heroImageLeft, 8);
        sViewsWithIds.put(ViewResources.heroImageRight, 9);
        sViewsWithIds.put(ViewResources.heroRootLayout, 10);
        sViewsWithIds.put(ViewResources.heroAds, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public HomeHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the item, registered as field 0 in setItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.homehero.HomeHeroAdsViewComponent) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.footer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // With no item yet, the first pass sees caption and label as null, so titleView and both
        // icons are set to GONE and the footer gets height 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x2 alone still passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BindingVariables.item == variableId) {
            setItem((homeheader.HomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(homeheader.HomeHeaderViewModel Item) {
        // Registers the new item as local field 0, so later change notifications from it arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the item property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((homeheader.HomeHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(homeheader.HomeHeaderViewModel Item, int fieldId) {
        // Only a change reported for the whole object marks the item dirty; any other fieldId
        // returns false and triggers no rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so bits set while the views are being updated
        // schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass uses the same item even if setItem runs meanwhile.
        homeheader.HomeHeaderViewModel item = mItem;
        java.lang.String headerTitle = null;
        java.lang.String footerText = null;
        java.lang.String caption = null;
        int itemLayoutHeight = 0;
        java.lang.String iconEndImageUrl = null;
        java.lang.String iconStartImageUrl = null;
        java.lang.String subtitle = null;
        float padding = 0;
        int iconsVISIBLEGONE = 0;
        int titleViewVISIBLEGONE = 0;
        boolean captionNull = false;
        boolean labelNull = false;

        // 0x3 covers both the item bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null strings, height 0 and
                // padding 0.
                if (item != null) {
                    // read item.footer
                    footerText = item.getFooter();
                    // read item.layoutHeight
                    itemLayoutHeight = item.getLayoutHeight();
                    // read item.description
                    iconStartImageUrl = item.getDescription();
                    // read item.headerTitle
                    headerTitle = item.getHeaderTitle();
                    // read item.subtitle
                    subtitle = item.getSubtitle();
                    // read item.padding
                    padding = item.getPadding();
                    // read item.caption
                    caption = item.getCaption();
                    // read item.label
                    iconEndImageUrl = item.getLabel();
                }


                // read item.caption == null
                captionNull = (caption) == (null);
                // read item.label == null
                labelNull = (iconEndImageUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(captionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null caption hides titleView; otherwise the value stays 0, which is
                // View.VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(captionNull) {
                            titleViewVISIBLEGONE = View.GONE;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // both icons are hidden when there is no label
                    if(labelNull) {
                            iconsVISIBLEGONE = View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // BindingAdapters.setLayoutHeight receives the item's layoutHeight, which is 0 for a
            // null item.
            BindingAdapters.setLayoutHeight(this.footer, itemLayoutHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, footerText);
            // Both icons take their visibility from the same label check, so with a label present
            // the start icon is shown too, loading the URL read from getDescription.
            this.iconEnd.setVisibility(iconsVISIBLEGONE);
            // The end icon loads the label string as its image URL.
            BindingAdapters.loadImage(this.iconEnd, iconEndImageUrl);
            this.iconStart.setVisibility(iconsVISIBLEGONE);
            BindingAdapters.loadImage(this.iconStart, iconStartImageUrl);
            // The padding value becomes priceView's text size, and priceView shows headerTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.priceView, padding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, headerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // An absent caption both hides titleView and sets its text to null.
            this.titleView.setVisibility(titleViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, caption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): item.label != null
        flag 3 (0x8L): item.label == null
        flag 4 (0x10L): item.caption != null
        flag 5 (0x20L): item.caption == null
    flag mapping end*/
}
