/*
 * Concrete card item binding: a static table gives each tagged view id a slot, the library's
 * mapBindings fills a twelve-slot array from the inflated root, and the private constructor casts
 * those slots into the parent's fields. One dirty-flag word, read and written while holding this
 * object's lock, records whether a rebind is pending.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import application.ViewIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.ugvmodule.util.GridViewItemImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CardItemBindingImpl extends CardItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes read in the private constructor, and slot 0 holds
    // the root card. For example, the view tagged ViewIds.callButton goes to slot 9 and reaches
    // the parent as callButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.infoContainer, 1);
    sViewsWithIds.put(ViewIds.gridImage, 2);
    sViewsWithIds.put(ViewIds.itemButton, 3);
    sViewsWithIds.put(ViewIds.loadingIndicator, 4);
    sViewsWithIds.put(ViewIds.itemImage, 5);
    sViewsWithIds.put(ViewIds.itemTitle, 6);
    sViewsWithIds.put(ViewIds.overlayImage, 7);
    sViewsWithIds.put(ViewIds.contentLayout, 8);
    sViewsWithIds.put(ViewIds.callButton, 9);
    sViewsWithIds.put(ViewIds.chatButton, 10);
    sViewsWithIds.put(ViewIds.shareButton, 11);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root at index 0 plus the eleven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Some slots feed fields with different names: the itemButton slot 3 becomes menuButton and the
   * itemTitle slot 6 becomes priceText.
   */
  private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[11]
        , (ImageButton) bindings[10]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (GridViewItemImageView) bindings[2]
        , (ImageButton) bindings[3]
        , (TextView) bindings[6]
        , (DotLoadingIndicatorView) bindings[4]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the plain tag on the card view; setRootTag then records this binding on the root so
    // it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a rebind as pending at once, so hasPendingBindings reports true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so a field
    // change never calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
