/*
 * Binds one account item row: setItem and setListener store their variable, set a dirty bit and
 * request a rebind, and executeBindings then reads the item to fill the icon, title, badge text,
 * badge visibility and colours. Dirty bits are 0x1 for the item, 0x2 for the listener and 0x4 for
 * a full refresh; bits 0x8 to 0x40 are set only on a local copy to note which branch was taken. A
 * tap on the row root reaches _internalCallbackOnClick through a ClickHandler, which forwards the
 * view and the current item to the listener.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo;
import au.com.sollatra.myaccountmodule.ui.base.model.BadgeViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import adapters.BindingAdapters;
import app.jalvoria.BindingVariables;
import app.callback.ClickHandler;
import app.myaccount.ui.MyAccountBindingAdapters;
import ui.binding.ItemClickHandler;

@Instrumented
public class MyAccountItemBindingImpl extends MyAccountItemBinding implements ClickHandler.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id table, mapBindings collects the four views into slots without any id lookup.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  // listener
  private final android.view.View.OnClickListener mCallback3;

  // 0x1: item, 0x2: listener, 0x4: bindings without variables
  private long mDirtyFlags = -1L;

  public MyAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root linear layout at 0, the image at 1, the title text at 2 and the badge
    // text at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

    // localize variables for thread safety
    // variableListener
    ItemClickHandler variableListener = mListener;
    // variableItem
    MyAccountItemViewData variableItem = mItem;


    // variableListener != null
    boolean variableListenerJavaLangObjectNull = false;



    // Only the listener is checked; a null item is still passed to onItemClick.
    variableListenerJavaLangObjectNull = (variableListener) != (null);
    if (variableListenerJavaLangObjectNull) {

      variableListener.onItemClick(callbackArg_0, variableItem);
    }
  }

  public void setListener(@Nullable ItemClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x2 is recorded, but executeBindings never tests it, so a new listener changes no
      // view; the click callback reads mListener at tap time instead.
      mDirtyFlags |= 0x2L;
    }
    // Notifies under the clickHandler id, the same id setVariable routes to this setter.
    notifyPropertyChanged(BindingVariables.clickHandler);
    super.requestRebind();
  }

  public void setItem(@Nullable MyAccountItemViewData Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is part of the 0x5 mask, so the next executeBindings reapplies every item-driven
      // view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the mask in one locked step, so a setter running during a pass sets bits
      // for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // variableItem
    MyAccountItemViewData variableItem = mItem;
    // variableActionActionTypeToLowerCase.equals("showmessages")
    boolean variableActionActionTypeToLowerCaseShowMessages = false;
    // text of the badge view
    String badgeText = null;
    // variableItem != null ? variableItem.imageUrl : null
    String variableItemImageUrl;
    // variableItem != null ? variableItem.title : null
    String variableItemTitle;
    // variableItem != null ? variableItem.badge : null
    BadgeViewData variableItemBadge;
    int badgeVisibility;
    // variableItemBadge != null ? variableItemBadge.styleType : null
    String variableItemBadgeStyleType;

    // 0x5 combines the item bit with the full-refresh bit, so item values are computed on the
    // first pass even when no item has been set.
    if ((dirtyFlags & 0x5L) != 0) {
        SelraNo variableItemAction;
        boolean variableItemShouldShowBadge;
        if (variableItem != null) {
          variableItemImageUrl = variableItem.getImageUrl();
          variableItemAction = variableItem.getAction();
          variableItemTitle = variableItem.getTitle();
          variableItemShouldShowBadge = variableItem.getShouldShowBadge();
          variableItemBadge = variableItem.getBadge();
        }
        else {
          // A null item gives null values throughout and a hidden badge.
          variableItemShouldShowBadge = false;
          variableItemBadge = null;
          variableItemImageUrl = null;
          variableItemAction = null;
          variableItemTitle = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (variableItemShouldShowBadge) {
              // Bits 0x40 and 0x20 only note the badge branch on the local copy; nothing below
              // reads them.
              dirtyFlags |= 0x40L;
            }
            else {
              dirtyFlags |= 0x20L;
            }
        }

        // variableItemAction != null ? variableItemAction.actionType : null
        String variableActionActionType = null;
        if (variableItemAction != null) {
          variableActionActionType = variableItemAction.getActionType();
        }
        // For example, shouldShowBadge true gives View.VISIBLE and false gives View.GONE.
        badgeVisibility = variableItemShouldShowBadge ? View.VISIBLE : View.GONE;
        variableItemBadgeStyleType = variableItemBadge != null ? variableItemBadge.getStyleType() : null;
        // variableActionActionType != null ? variableActionActionType.toLowerCase() : null
        String variableActionActionTypeToLowerCase = null;
        if (variableActionActionType != null) {
          // toLowerCase uses the default locale; an action type of "ShowMessages" becomes
          // "showmessages" and matches below.
          variableActionActionTypeToLowerCase = variableActionActionType.toLowerCase();
        }
        if (variableActionActionTypeToLowerCase != null) {
          variableActionActionTypeToLowerCaseShowMessages = variableActionActionTypeToLowerCase.equals("showmessages");
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // 0x10 marks the show-messages case and 0x8 every other case, including a null action;
            // only 0x8 lets the badge title be read below.
            if (variableActionActionTypeToLowerCaseShowMessages) {
              dirtyFlags |= 0x10L;
            }
            else {
              dirtyFlags |= 0x8L;
            }
        }
    }
    else {
        // Reached only when neither 0x1 nor 0x4 is set; these values go unused because every view
        // update below sits behind the same 0x5 mask.
        badgeVisibility = 0;
        variableItemBadge = null;
        variableItemBadgeStyleType = null;
        variableItemImageUrl = null;
        variableItemTitle = null;
    }

    // the badge title is only read when the action does not show the messages
    String variableItemBadgeTitle = (dirtyFlags & 0x8L) != 0 && variableItemBadge != null ? variableItemBadge.getTitle() : null;
    // Worked case: an action type of "showMessages" gives empty badge text even when the badge has
    // a title; any other or null action type gives the badge title, or null when there is no
    // badge.
    if ((dirtyFlags & 0x5L) != 0) {
      badgeText = variableActionActionTypeToLowerCaseShowMessages ? "" : variableItemBadgeTitle;
    }

    // The item title drives the text, the row background and the text colour through the adapters,
    // so all three change together.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setImageUrl(this.mboundView1, variableItemImageUrl);
        TextViewBindingAdapter.setText(this.mboundView3, badgeText);
        this.mboundView3.setVisibility(badgeVisibility);
        MyAccountBindingAdapters.setOvalBackgroundStyle(this.mboundView3, variableItemBadgeStyleType);
        MyAccountBindingAdapters.setItemContainerBackground(this.root, variableItemTitle);
        TextViewBindingAdapter.setText(this.text, variableItemTitle);
        MyAccountBindingAdapters.setItemTextColor(this.text, variableItemTitle);
    }
    // The click listener is attached only on a full refresh, such as the one the constructor
    // requests through invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        this.root.setOnClickListener(mCallback3);
    }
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
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the mask with just 0x4; because 0x4 lies inside 0x5, this still refreshes
            // every view and reattaches the click listener.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields (count 0), so no field change can trigger a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so the caller can tell that the variable does not belong to
    // this layout.
    if (BindingVariables.item == variableId) {
        setItem((MyAccountItemViewData) variable);
    }
    else if (BindingVariables.clickHandler == variableId) {
        setListener((ItemClickHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  private MyAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 0 is the root linear layout and slot 2 the title text, matching the parent's root and
    // text fields.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.root.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickHandler(this, 1);
    // Called after the views and the callback exist, so the first pass has everything it attaches.
    invalidateAll();

  }

}
