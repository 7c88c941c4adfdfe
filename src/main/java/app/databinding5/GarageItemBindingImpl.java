/*
 * Fills a garage list item's views from a GarageItemViewData and forwards clicks from three views
 * to an ItemClickHandler. setItem and setListener store their value, set a dirty bit and ask for a
 * rebind. executeBindings later takes and clears the bits under the object lock, derives text and
 * visibility from the item, and writes them to the views. Click listeners are attached only on a
 * full invalidation, and each click reads the current item and handler through
 * _internalCallbackOnClick.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingAdapters;

import app.jalvoria.BindingVariables;
import app.jalvoria.StringIds;
import app.jalvoria.ViewIds;
import app.callback.ClickHandler;

import au.com.sollatra.myaccountmodule.ui.garage.listing.model.ActionGarageButtonVD;
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.DetailGarageItemViewData;
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData;
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData;

import ui.binding.ItemClickHandler;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GarageItemBindingImpl extends GarageItemBindingBase implements ClickHandler.Listener {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Views with plain IDs instead of binding tags get fixed slots in the bindings array: the card
   * goes to 12 and the inner layout to 13, after the tagged views in slots 0 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.garage_card, 12);
    sViewsWithIds.put(ViewIds.garage_layout, 13);
  }

  /**
   * Three click forwarders, each built with its own source number so the shared callback can tell
   * them apart.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
   * pass. Every later read and write happens under the object lock.
   */
  private long mDirtyFlags = -1;
  public GarageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 14-slot array from the views' tags and from
    // sViewsWithIds; the private constructor then casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private GarageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    // The layout tags used to find views are cleared once the views are mapped, and setRootTag
    // marks the root so the binding can be found from it.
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
    // Source numbers: detailContainer uses 1, footerText uses 2 and secondaryButton uses 3, since
    // mCallback3 carries 2 and mCallback2 carries 3. Every number leads to the same onItemClick
    // call.
    mCallback1 = new ClickHandler(this, 1);
    mCallback3 = new ClickHandler(this, 2);
    mCallback2 = new ClickHandler(this, 3);
    // Sets 0x4, so the first pass writes every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Pending item or handler bits are absorbed, because 0x4
        // alone already forces every view update.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((GarageItemViewData) variable);
        }
        // The list's view holder hands the click handler in under the name clickHandler.
        else if (BindingVariables.listener == variableId || BindingVariables.clickHandler == variableId) {
            setListener((ItemClickHandler) variable);
        }
        else {
            // Returning false for an unknown variable ID tells the caller that nothing was stored.
            variableSet = false;
        }
    return variableSet;
  }

  public void setItem(@Nullable GarageItemViewData Item) {
    this.mItem = Item;
    synchronized(this) {
        // Bit 0x1 selects the item branch of executeBindings. requestRebind schedules that pass
        // rather than running it here.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }
  public void setListener(@Nullable ItemClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
        // Bit 0x2 is never tested in executeBindings: the click callback reads mClickHandler
        // directly when a click happens, so no view needs rewriting.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared together under the lock, so a setter that runs during this pass
    // sets fresh bits and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GarageItemViewData item = mItem;
    String tileImage = null;
    OdometerViewData itemOdometer = null;
    String itemPrimaryUseText = null;
    String itemSubtitle = null;
    String itemTitle = null;
    String itemText = null;
    ActionGarageButtonVD itemActionGarageButton = null;
    String itemSubtext = null;
    String actionButtonTitle = null;
    DetailGarageItemViewData itemDetails = null;
    String detailsOdo = null;
    String itemAddOdometerControlOdometer = null;
    boolean addOdometerControlVisibility = false;
    boolean odometerMissing = false;
    int primaryImageVisibility = 0;
    int badgeImageVisibility = 0;
    int actionButtonVisibility = 0;
    int textVisibility = 0;
    int secondaryButtonVisibility = 0;
    int subtextVisibility = 0;

        // 0x5 means the item changed or a full rebind is pending. A null item leaves every value
        // at its default, which hides the title, footer, price, action and secondary buttons and
        // both item images, and shows the badge image.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    tileImage = item.getImageUrl();
                    itemOdometer = item.getAddOdometerControl();
                    itemPrimaryUseText = item.getPrimaryUseText();
                    itemSubtitle = item.getSubtitle();
                    itemTitle = item.getTitle();
                    itemText = item.getText();
                    itemActionGarageButton = item.getActionGarageButton();
                    itemSubtext = item.getSubtext();
                }

                boolean hasImage = tileImage != null;
                odometerMissing = itemOdometer == null;
                addOdometerControlVisibility = itemOdometer != null;
                // Only the primary use text treats an empty string as absent. Text and subtext are
                // checked against null alone, so an empty subtext still shows priceText.
                boolean hasPrimaryUseText = !android.text.TextUtils.isEmpty(itemPrimaryUseText);
                boolean textMissing = itemText == null;
                boolean hasActionButton = itemActionGarageButton != null;
                boolean subtextMissing = itemSubtext == null;
            // Each block records its chosen branch in a higher bit. The 0x100 bit, set when
            // odometer data is missing, is the one tested before the details are read.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasImage) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(odometerMissing) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasPrimaryUseText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textMissing) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasActionButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(subtextMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                if (itemActionGarageButton != null) {
                    actionButtonTitle = itemActionGarageButton.getTitle();
                }
                // Example: an item with an image URL makes primaryImage and secondaryImage VISIBLE
                // and badgeImage GONE; without a URL, only the badge shows.
                primaryImageVisibility = hasImage ? View.VISIBLE : View.GONE;
                badgeImageVisibility = hasImage ? View.GONE : View.VISIBLE;
                actionButtonVisibility = hasPrimaryUseText ? View.VISIBLE : View.GONE;
                textVisibility = textMissing ? View.GONE : View.VISIBLE;
                secondaryButtonVisibility = hasActionButton ? View.VISIBLE : View.GONE;
                subtextVisibility = subtextMissing ? View.GONE : View.VISIBLE;
        }
        // the details odometer text is only read when no odometer data is present
        if ((dirtyFlags & 0x100L) != 0) {
                // The item is null-checked again because a null item also sets odometerMissing and
                // so reaches this block.
                if (item != null) {
                    itemDetails = item.getDetails();
                }
                if (itemDetails != null) {
                    detailsOdo = itemDetails.getOdometer();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Footer example: with odometer data it shows the odometer_label string. Without it,
            // it shows the details' odometer text, which stays null when the item or its details
            // are null.
            itemAddOdometerControlOdometer = odometerMissing ? detailsOdo : footerText.getResources().getString(StringIds.odometer_label);
        }
    if ((dirtyFlags & 0x5L) != 0) {
        // All views are written whenever 0x5 applies, even if only one item property differs.
        // titleText and footerText share textVisibility, so the footer hides whenever the item's
        // text is null.
        TextViewBindingAdapter.setText(this.actionButton, itemPrimaryUseText);
        this.actionButton.setVisibility(actionButtonVisibility);
        this.primaryImage.setVisibility(primaryImageVisibility);
        BindingAdapters.setUrl(this.primaryImage, tileImage);
        this.secondaryImage.setVisibility(primaryImageVisibility);
        this.badgeImage.setVisibility(badgeImageVisibility);
        TextViewBindingAdapter.setText(this.titleText, itemText);
        this.titleText.setVisibility(textVisibility);
        TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
        TextViewBindingAdapter.setText(this.priceText, itemSubtext);
        this.priceText.setVisibility(subtextVisibility);
        TextViewBindingAdapter.setText(this.kmText, itemTitle);
        TextViewBindingAdapter.setText(this.secondaryButton, actionButtonTitle);
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
        TextViewBindingAdapter.setText(this.footerText, itemAddOdometerControlOdometer);
        this.footerText.setVisibility(textVisibility);
        // The adapter receives the odometer-presence flag, not the footer text chosen above.
        app.imageloading.BindingAdapters.setOdometerColor(this.footerText, addOdometerControlVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Listeners are attached only on a full rebind. They stay in place across later item
        // changes, because each click looks up the current item.
        this.detailContainer.setOnClickListener(mCallback1);
        this.secondaryButton.setOnClickListener(mCallback2);
        this.footerText.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Item and handler are read when the click arrives. A click before any handler is set is
    // ignored, and a click after setItem reports the new item.
    GarageItemViewData item = mItem;
    ItemClickHandler clickHandler = mClickHandler;

        GarageItemViewData itemClick = null;

        boolean clickHandlerNotNull = false;

    // All three source numbers run the same code, passing the clicked view and the item, which may
    // be null, to onItemClick.
    switch(sourceId) {
        case 1: {
            itemClick = item;
            clickHandlerNotNull = (clickHandler) != (null);
            if (clickHandlerNotNull) {
                clickHandler.onItemClick(callbackArg_0, itemClick);
            }
            break;
        }
        case 2: {
            itemClick = item;
            clickHandlerNotNull = (clickHandler) != (null);
            if (clickHandlerNotNull) {
                clickHandler.onItemClick(callbackArg_0, itemClick);
            }
            break;
        }
        case 3: {
            itemClick = item;
            clickHandlerNotNull = (clickHandler) != (null);
            if (clickHandlerNotNull) {
                clickHandler.onItemClick(callbackArg_0, itemClick);
            }
            break;
        }
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): clickHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
