/*
 * Binds the profile section card: setProfileSection and setListener store their variable, set a
 * dirty bit and request a rebind, and executeBindings then fills the title and the subtitle from
 * the section's link text item. Dirty bits are 0x1 for the listener, 0x2 for the profile section
 * and 0x4 for a full refresh. Bits 0x8 and 0x10 only record, on a local copy, whether the section
 * had a title. A tap on the container reaches _internalCallbackOnClick through a ClickHandler,
 * which passes the link item's action to the listener.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.callback.ClickHandler;

import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ProfileSectionBindingImpl extends ProfileSectionBinding implements ClickHandler.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon and progress bar are located by id into slots 4 and 5; slots 0 to 3 hold the card,
    // container, title and subtitle.
    sViewsWithIds.put(ViewIds.profile_icon, 4);
    sViewsWithIds.put(ViewIds.profile_progress, 5);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  // listener
  private final android.view.View.OnClickListener mCallback8;

  // 0x1: listener, 0x2: profileSection, 0x4: bindings without variables
  private long mDirtyFlags = -1L;

  public ProfileSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the card root, container, title, subtitle, icon and progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

    // localize variables for thread safety
    // listener != null && profileSection != null
    boolean listenerProfileSectionBoolean = false;
    // variableListener
    MyAccountFragment.AccountItemsClickHandler variableListener = mListener;
    // variableItem
    MyAccountItemViewData variableItem = null;
    // variableProfileSection
    ProfileSectionViewData variableProfileSection = mProfileSection;


    // Both the listener and the section must be present; a section without link text also does
    // nothing, which is checked next.
    listenerProfileSectionBoolean = (variableListener != null) && (variableProfileSection != null);

    if(listenerProfileSectionBoolean) {


      variableItem = variableProfileSection.getLinkText();
      if(variableItem != null) {
        // Only the link item's action is passed on, not the view or the item itself.
        variableListener.onAccountItemClick(variableItem.getAction());
      }
    }
  }

  @Override
  public void setListener(@Nullable MyAccountFragment.AccountItemsClickHandler Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is outside the 0x6 mask, so setting a listener updates no view; the click callback
      // reads mListener at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // variableProfileSection
    ProfileSectionViewData variableProfileSection = mProfileSection;
    // variableItem != null ? variableItem.title : null
    String variableItemTitle = null;
    // variableProfileSection != null ? variableProfileSection.title : null
    String variableProfileSectionTitle = null;
    // Stays 0, the value of View.VISIBLE, unless the section has no title.
    int titleVisibility = 0;


    // 0x6 covers the profile section bit and the full-refresh bit.
    if ((dirtyFlags & 0x6L) != 0) {
        // variableItem
        MyAccountItemViewData variableItem = null;
        // A null section leaves both titles null, so the subtitle and title are cleared and the
        // title is hidden.
        if (variableProfileSection != null) {
          variableItem = variableProfileSection.getLinkText();
          variableProfileSectionTitle = variableProfileSection.getTitle();
        }
        if (variableItem != null) {
          // The subtitle comes from the link text item's title, not from the section itself.
          variableItemTitle = variableItem.getTitle();
        }
        boolean hasTitle = variableProfileSectionTitle != null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (hasTitle) {
              dirtyFlags |= 0x10L;
            }
            else {
              dirtyFlags |= 0x8L;
            }
        }

        // the title view is hidden when the section has no title
        if (!hasTitle) {
          // Only a null title hides the view; any non-null title, including an empty one, keeps it
          // visible.
          titleVisibility = View.GONE;
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.subtitle, variableItemTitle);
      TextViewBindingAdapter.setText(this.title, variableProfileSectionTitle);
      this.title.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The container listener is attached only on a full refresh, such as the one the
        // constructor requests through invalidateAll.
        this.container.setOnClickListener(mCallback8);
    }
  }

  @Override
  public void setProfileSection(@Nullable ProfileSectionViewData ProfileSection) {
    // Bit 0x2 lies in the 0x6 mask, so the next pass rewrites the title, subtitle and title
    // visibility.
    this.mProfileSection = ProfileSection;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.profileSection);
    super.requestRebind();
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
            // Overwrites any pending bits with 0x4, which alone both rebinds the text and
            // reattaches the click listener.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids fall through to false.
    if (BindingVariables.listener == variableId) {
      setListener((MyAccountFragment.AccountItemsClickHandler) variable);
    }
    else if (BindingVariables.profileSection == variableId) {
      setProfileSection((ProfileSectionViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ProfileSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Passes the icon and progress from slots 4 and 5, the subtitle from 3, the title from 2 and
    // the container from 1, in the parent's parameter order.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ProgressBar) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // Slot 0 is the card that forms the layout root.
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new ClickHandler(this, 1);
    invalidateAll();

  }

}
