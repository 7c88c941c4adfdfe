/*
 * Binds the card item layout. The constructor collects eleven views from the inflated tree through
 * the id table below and hands them to CardItemBinding, and the variable hooks accept only the
 * item variable. No view takes a value from item, so executeBindings only clears the dirty state
 * that invalidateAll sets.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;
import app.odometer.ui.GarageClickHandler;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CardItemBindingImpl extends CardItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
      // Views that carry an id but no binding expression
      sViewsWithIds = new SparseIntArray();
      // Each value is a slot in the bindings array, and slot 0 holds the root contentLayout.
      sViewsWithIds.put(ViewIds.cardView, 1);
      sViewsWithIds.put(ViewIds.badgeLayout, 2);
      sViewsWithIds.put(ViewIds.photoView, 3);
      sViewsWithIds.put(ViewIds.dateText, 4);
      sViewsWithIds.put(ViewIds.titleText, 5);
      sViewsWithIds.put(ViewIds.detailsLayout, 6);
      sViewsWithIds.put(ViewIds.priceText, 7);
      sViewsWithIds.put(ViewIds.distanceText, 8);
      sViewsWithIds.put(ViewIds.statusText, 9);
      sViewsWithIds.put(ViewIds.subtitleText, 10);
   }

   /**
    * Bit set of pending work: 2 is the full-rebind bit from invalidateAll, and 0 means nothing is
    * pending.
    */
   private long mDirtyFlags;

   private CardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The array slots match the id table: 0 is the root contentLayout and 1 to 10 are the
      // id-only views. Passing 0 local fields means nothing here is observed for changes.
      super(bindingComponent, root, 0, (TextView)bindings[10], (ConstraintLayout)bindings[6], (TextView)bindings[7], (TextView)bindings[9], (ConstraintLayout)bindings[2], (MaterialCardView)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[4]);
      this.mDirtyFlags = -1L;
      // Clears the layout tag that mapBindings read, which frees the root's tag.
      this.contentLayout.setTag((Object)null);
      // Stores this binding on the root, so the binding can be looked up again from that view.
      this.setRootTag(root);
      // Replaces the -1 set above with 2 before the first rebind is scheduled.
      this.invalidateAll();
   }

   public CardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: the root plus the ten ids in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   @Override
   public void setItem(@Nullable GarageClickHandler item) {
      // Only stores the value. No dirty bit is set and no rebind follows.
      this.item = item;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // A pass has no views to update, so it only marks the binding clean, and
         // hasPendingBindings then returns false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites instead of ORing; the only other value this field takes after construction
         // is 0.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so no change ever asks for a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any other id returns false, telling the caller this layout has no such variable. A
      // non-GarageClickHandler value for item throws ClassCastException.
      if (BindingVariables.item == variableId) {
         this.setItem((GarageClickHandler)variable);
         return true;
      } else {
         return false;
      }
   }
}
