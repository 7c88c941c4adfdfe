/*
 * Concrete binding for the reset-password method button. It maps six views and writes the item's
 * label, id and method value into the title, subtitle and icon. It also routes card clicks to the
 * listener together with the item's methods data. Setters OR bits into mDirtyFlags, and
 * executeBindings takes and clears them under the lock. The listener is never bound into a view;
 * it is read when a click arrives.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding3.callback.ClickCallbacks;
import app.ids.BindingVariables;
import app.ids.ViewIds;
import app.ui.callback.ItemBinder;
import com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton.ResetPasswordMethodBindings;
import com.newrelic.agent.android.instrumentation.Instrumented;
import resetpassword.ResetPasswordMethodsViewModel2;

@Instrumented
public class ResetPasswordMethodButtonBindingImpl extends ResetPasswordMethodButtonBinding implements ClickCallbacks.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final CardView mboundView1;

  /**
   * Built once in the constructor with this binding as its ClickCallbacks.ClickListener and source
   * id 1; it is attached to the card on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  // Bits: 0x1 item, 0x2 click listener, 0x4 full rebind.
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    // Only the end icon is found by id; slots 0 to 4 come from layout tags.
    sViewsWithIds.put(ViewIds.methodIconEnd, 5);
  }

  public ResetPasswordMethodButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ResetPasswordMethodButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot (0), used for the item.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        );
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    mCallback4 = new ClickCallbacks(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; it covers the item mask 0x5 as well as the click-listener
        // attachment.
        mDirtyFlags = 4L;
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
      if (BindingVariables.clickListener == variableId) {
            setClickListener((ItemBinder) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setItem((ResetPasswordMethodsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ItemBinder ClickListener) {
    // No registration is needed for the listener, because onCallbackClick reads the field on each
    // click.
    this.listener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.clickListener);
    super.requestRebind();
  }
  @Override
  public void setItem(@Nullable ResetPasswordMethodsViewModel2 Item) {
    // Registers the item in slot 0 so later property changes on it mark bit 0x1.
    updateRegistration(0, Item);
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((ResetPasswordMethodsViewModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(ResetPasswordMethodsViewModel2 Item, int fieldId) {
    // Only a change reported for all properties triggers a rebind; a change to a single named
    // property is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemMethodLabel = null;
    java.lang.String itemMethodDescription = null;
    java.lang.String javaLangStringItemMethodValue = null;
    ResetPasswordMethodsViewModel2 item = this.item;

    // 0x5 is item (0x1) or full rebind (0x4); both refresh the icon and both texts.
    if ((dirtyFlags & 0x5L) != 0) {
            // With a null item all three values stay null, so both texts are cleared and the icon
            // adapter receives null.
            if (item != null) {
                javaLangStringItemMethodValue = item.getMethodValue();
                // The subtitle shows getMethodId, held here in the local named
                // itemMethodDescription.
                itemMethodDescription = item.getMethodId();
                itemMethodLabel = item.getMethodLabel();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ResetPasswordMethodBindings.bindIconByMethodType(this.icon, javaLangStringItemMethodValue);
        TextViewBindingAdapter.setText(this.titleText, itemMethodLabel);
        TextViewBindingAdapter.setText(this.subtitleText, itemMethodDescription);
    }
    // The callback object never changes, so it is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
    // Both fields are read once into locals, so the null check and the call use the same values;
    // sourceId is not consulted.
    ItemBinder clickListener = this.listener;
    ResetPasswordMethodsViewModel2 item = this.item;
    // A click does nothing until both a listener and an item are set; it passes the clicked view
    // and the item's methods data.
    if (clickListener != null && item != null) {
        clickListener.bind(callbackArg_0, item.getMethodsData());
    }
  }
}
