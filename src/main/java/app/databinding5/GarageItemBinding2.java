/*
 * Binds one garage list item to a card: texts, image, visibilities, the footer odometer text, and
 * three click targets. The setters mark mDirtyFlags bits: 0x1 for item, 0x2 for listener, and 0x4
 * for invalidateAll. executeBindings recomputes all item-driven views under mask 0x5 and attaches
 * the click listeners only under 0x4. Clicks come back through _internalCallbackOnClick, which
 * reads the current item and handler at click time and forwards both to
 * ItemClickHandler.onItemClick.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.StringIds;
import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ActionGarageButtonVD;
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.DetailGarageItemViewData;
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData;
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import ui.binding.ItemClickHandler;

import app.callback.ClickHandler;

@Instrumented
public class GarageItemBinding2 extends GarageItemBindingBase implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three click callbacks are created once in the constructor and attached to views during
     * the first full binding pass.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, so the first pass both binds the item views and attaches the
     * listeners.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card and the content layout are reached by id. The other twelve slots,
        // including the root at 0, are filled through binding tags.
        sViewsWithIds.put(ViewIds.garageItemCard, 12);
        sViewsWithIds.put(ViewIds.garageItemContent, 13);
    }

    public GarageItemBinding2(DataBindingComponent
                                      bindingComponent, View root) {
        // The array has 14 slots, indices 0 to 13, matching the highest casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GarageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered (count 0). The casts follow the superclass parameter
        // order; for example, slot 2 is the action button and slot 13 is the content layout.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (ConstraintLayout) bindings[13]
                , (CardView) bindings[12]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (Button) bindings[11]
                , (TextView) bindings[10]
        );
        this.actionButton.setTag(null);
        this.infoContainer.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.detailContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.kmText.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                GarageItemViewData item = (GarageItemViewData) null;
                // uiListener
                ItemClickHandler uiListener = (ItemClickHandler) null;
                // uiListener != null
                boolean uiListenerJavaLangObjectNull = false;


                // Both fields are read when the click happens, not at bind time, so a handler set
                // after binding still receives clicks.
                item = this.mItem;
                uiListener = this.mClickHandler;

                uiListenerJavaLangObjectNull = (uiListener) != (null);
                if (uiListenerJavaLangObjectNull) {


                    uiListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                GarageItemViewData item = (GarageItemViewData) null;
                // uiListener
                ItemClickHandler uiListener = (ItemClickHandler) null;
                // uiListener != null
                boolean uiListenerJavaLangObjectNull = false;


                item = this.mItem;
                uiListener = this.mClickHandler;

                uiListenerJavaLangObjectNull = (uiListener) != (null);
                if (uiListenerJavaLangObjectNull) {


                    uiListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiListener
                ItemClickHandler uiListener = (ItemClickHandler) null;
                // item
                GarageItemViewData item = (GarageItemViewData) null;
                // uiListener != null
                boolean uiListenerJavaLangObjectNull = false;


                uiListener = this.mClickHandler;
                item = this.mItem;

                uiListenerJavaLangObjectNull = (uiListener) != (null);
                if (uiListenerJavaLangObjectNull) {


                    uiListener.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }

    public void setUiListener(ItemClickHandler uiListener) {

        // No mask in executeBindings tests bit 0x2, so this rebind changes no views; the handler
        // is reached only through the click callbacks.
        this.mClickHandler = uiListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    public void setItem(GarageItemViewData item) {
        // Bit 0x1 falls inside mask 0x5, so the next pass rewrites every item-driven view.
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
        // The bits are taken and cleared under the lock the setters use, so a change during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        GarageItemViewData item = (GarageItemViewData) null;
        // item.getImageUrl()
        String itemGetImageUrl = null;
        // item.getAddOdometerControl() == null
        boolean itemGetAddOdometerControlJavaLangObjectNull = false;
        // item.getPrimaryUseText()
        String itemGetPrimaryUseText = null;
        // item.getSubtitle()
        String itemGetSubtitle = null;
        // item.getTitle()
        String itemGetTitle = null;
        // item.getText()
        String itemGetText = null;
        // item.getAddOdometerControl() != null
        boolean itemGetAddOdometerControlJavaLangObjectNull_1 = false;
        // item.getImageUrl() != null
        boolean itemGetImageUrlJavaLangObjectNull = false;
        // item.getActionGarageButton() != null ? item.getActionGarageButton().getTitle() : null
        String itemGetActionGarageButtonItemGetActionGarageButtonGetTitleNull = null;
        // item.getActionGarageButton()
        ActionGarageButtonVD itemGetActionGarageButton = null;
        // item.getSubtext()
        String itemGetSubtext = null;
        // item.getActionGarageButton() != null
        boolean itemGetActionGarageButtonJavaLangObjectNull = false;
        // item.getPrimaryUseText() != null
        boolean itemGetPrimaryUseTextJavaLangObjectNull = false;
        // item.getAddOdometerControl()
        OdometerViewData itemGetAddOdometerControl = null;
        // item.getSubtext() == null
        boolean itemGetSubtextJavaLangObjectNull = false;
        // item.getText() == null
        boolean itemGetTextJavaLangObjectNull = false;
        // item.getDetails()
        DetailGarageItemViewData itemGetDetails = null;
        // item.getDetails()?.getOdometer()
        String itemGetDetailsItemGetDetailsGetOdometerCast = null;
        // item.getImageUrl() != null ? View.VISIBLE : View.GONE
        int itemGetImageUrlJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // item.getImageUrl() != null ? View.GONE : View.VISIBLE
        int itemGetImageUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // item.getPrimaryUseText() != null ? View.VISIBLE : View.GONE
        int itemGetPrimaryUseTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // item.getText() == null ? View.GONE : View.VISIBLE
        int itemGetTextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // item.getActionGarageButton() != null ? View.VISIBLE : View.GONE
        int itemGetActionGarageButtonJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // item.getSubtext() == null ? View.GONE : View.VISIBLE
        int itemGetSubtextJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // item.getAddOdometerControl() == null ? item.getDetails()?.getOdometer() : footerText.getResources().getString(StringIds.garageOdometerAction)
        String itemGetAddOdometerControlJavaLangObjectNullFooterTextGetResourcesGetStringRContainer = null;


        item = this.mItem;


        // Mask 0x5 is item (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


            // A null item leaves every getter result null. The images become GONE, the badge
            // VISIBLE, titleText, priceText and the secondary button GONE, and the footer text
            // null.
            if (item != null) {
                // read item.getImageUrl()
                itemGetImageUrl = item.getImageUrl();
                // read item.getAddOdometerControl()
                itemGetAddOdometerControl = item.getAddOdometerControl();
                // read item.getPrimaryUseText()
                itemGetPrimaryUseText = item.getPrimaryUseText();
                // read item.getSubtitle()
                itemGetSubtitle = item.getSubtitle();
                // read item.getTitle()
                itemGetTitle = item.getTitle();
                // read item.getText()
                itemGetText = item.getText();
                // read item.getActionGarageButton()
                itemGetActionGarageButton = item.getActionGarageButton();
                // read item.getSubtext()
                itemGetSubtext = item.getSubtext();
            }


            // read item.getAddOdometerControl() == null
            itemGetAddOdometerControlJavaLangObjectNull = (itemGetAddOdometerControl) == (null);
            // read item.getAddOdometerControl() != null
            itemGetAddOdometerControlJavaLangObjectNull_1 = (itemGetAddOdometerControl) != (null);
            // read item.getImageUrl() != null
            itemGetImageUrlJavaLangObjectNull = (itemGetImageUrl) != (null);
            // read item.getPrimaryUseText() != null
            itemGetPrimaryUseTextJavaLangObjectNull = (itemGetPrimaryUseText) != (null);
            // read item.getText() == null
            itemGetTextJavaLangObjectNull = (itemGetText) == (null);
            // read item.getActionGarageButton() != null
            itemGetActionGarageButtonJavaLangObjectNull = (itemGetActionGarageButton) != (null);
            // read item.getSubtext() == null
            itemGetSubtextJavaLangObjectNull = (itemGetSubtext) == (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemGetImageUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x1040L;
                } else {
                    dirtyFlags |= 0x820L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100 records that there is no odometer control. It is the only branch bit
                // tested later, and it gates the details lookup.
                if (itemGetAddOdometerControlJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemGetPrimaryUseTextJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemGetTextJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemGetActionGarageButtonJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemGetSubtextJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }


            // read item.getActionGarageButton() != null ? item.getActionGarageButton().getTitle() : null
            itemGetActionGarageButtonItemGetActionGarageButtonGetTitleNull = (itemGetActionGarageButton) != (null) ? itemGetActionGarageButton.getTitle() : null;
            // read item.getImageUrl() != null ? View.VISIBLE : View.GONE
            itemGetImageUrlJavaLangObjectNullViewVISIBLEViewGONE = ((itemGetImageUrlJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.GONE));
            // read item.getImageUrl() != null ? View.GONE : View.VISIBLE
            itemGetImageUrlJavaLangObjectNullViewGONEViewVISIBLE = ((itemGetImageUrlJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.GONE) : (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE));
            // read item.getPrimaryUseText() != null ? View.VISIBLE : View.GONE
            itemGetPrimaryUseTextJavaLangObjectNullViewVISIBLEViewGONE = ((itemGetPrimaryUseTextJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.GONE));
            // read item.getText() == null ? View.GONE : View.VISIBLE
            itemGetTextJavaLangObjectNullViewGONEViewVISIBLE = ((itemGetTextJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.GONE) : (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE));
            // read item.getActionGarageButton() != null ? View.VISIBLE : View.GONE
            itemGetActionGarageButtonJavaLangObjectNullViewVISIBLEViewGONE = ((itemGetActionGarageButtonJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (androidx.constraintlayout.widget.ConstraintLayout.GONE));
            // read item.getSubtext() == null ? View.GONE : View.VISIBLE
            itemGetSubtextJavaLangObjectNullViewGONEViewVISIBLE = ((itemGetSubtextJavaLangObjectNull) ? (androidx.constraintlayout.widget.ConstraintLayout.GONE) : (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE));
        }
        // Details are read only when there is no odometer control. Both the item and its details
        // may be null; if either is, the odometer string stays null.
        if ((dirtyFlags & 0x100L) != 0) {


            if (item != null) {
                // read item.getDetails()
                itemGetDetails = item.getDetails();
            }
            if (itemGetDetails != null) {
                // read item.getDetails()?.getOdometer()
                itemGetDetailsItemGetDetailsGetOdometerCast = itemGetDetails.getOdometer();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // read item.getAddOdometerControl() == null ? item.getDetails()?.getOdometer() : footerText.getResources().getString(StringIds.garageOdometerAction)
            itemGetAddOdometerControlJavaLangObjectNullFooterTextGetResourcesGetStringRContainer = ((itemGetAddOdometerControlJavaLangObjectNull) ? (itemGetDetailsItemGetDetailsGetOdometerCast) : (footerText.getResources().getString(StringIds.garageOdometerAction)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, itemGetPrimaryUseText);
            // The action button shows the primary-use text and is GONE when that text is null.
            this.actionButton.setVisibility(itemGetPrimaryUseTextJavaLangObjectNullViewVISIBLEViewGONE);
            this.primaryImage.setVisibility(itemGetImageUrlJavaLangObjectNullViewVISIBLEViewGONE);
            // The primary image is loaded from the URL even when the URL is null; it is GONE in
            // that case.
            BindingAdapters.loadCropImageUrl(this.primaryImage, itemGetImageUrl);
            this.secondaryImage.setVisibility(itemGetImageUrlJavaLangObjectNullViewVISIBLEViewGONE);
            // The badge is the inverse of the two images, visible only when there is no image URL.
            this.badgeImage.setVisibility(itemGetImageUrlJavaLangObjectNullViewGONEViewVISIBLE);
            // titleText shows getText and is GONE when it is null. subtitleText gets getSubtitle
            // with no visibility rule.
            TextViewBindingAdapter.setText(this.titleText, itemGetText);
            this.titleText.setVisibility(itemGetTextJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, itemGetSubtitle);
            TextViewBindingAdapter.setText(this.priceText, itemGetSubtext);
            this.priceText.setVisibility(itemGetSubtextJavaLangObjectNullViewGONEViewVISIBLE);
            // kmText receives getTitle, not an odometer value.
            TextViewBindingAdapter.setText(this.kmText, itemGetTitle);
            TextViewBindingAdapter.setText(this.secondaryButton, itemGetActionGarageButtonItemGetActionGarageButtonGetTitleNull);
            this.secondaryButton.setVisibility(itemGetActionGarageButtonJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.footerText, itemGetAddOdometerControlJavaLangObjectNullFooterTextGetResourcesGetStringRContainer);
            // The footer's visibility follows the presence of the action button, not the odometer
            // state.
            this.footerText.setVisibility(itemGetActionGarageButtonJavaLangObjectNullViewVISIBLEViewGONE);

            // The colour flag is true exactly when an odometer control exists, that is, when the
            // footer shows the action string.
            BindingAdapters.setOdometerColor(this.footerText, itemGetAddOdometerControlJavaLangObjectNull_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full invalidation, which the constructor
            // triggers. Later item changes leave them in place, and they read the item at click
            // time.
            this.detailContainer.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.footerText.setOnClickListener(mCallback3);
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
            // 0x4 covers both the item views (mask 0x5) and the listener attachment, so a full
            // pass rewrites everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller knows the variable was not taken.
        boolean variableVariableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((GarageItemViewData) variable);
        } else if (BindingVariables.listener == variableId) {
            setUiListener((ItemClickHandler) variable);
        } else {
            variableVariableSet = false;
        }
        return variableVariableSet;
    }

}
