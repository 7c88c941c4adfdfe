/*
 * Concrete binding for the valuation summary layout. The constructor maps the root and twelve id'd
 * views into a 13-slot array and passes them to the superclass in its parameter order, keeping the
 * root LinearLayout in a private field. There are no expressions, so executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ValuationSummaryBindingImpl extends ValuationSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids below fill slots 1 to 12 and slot 0 is the root, hence 13 entries in mapBindings.
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.divider, 2);
    sViewsWithIds.put(ViewIds.contentLayout, 3);
    sViewsWithIds.put(ViewIds.contentTitle, 4);
    sViewsWithIds.put(ViewIds.contentDescription, 5);
    sViewsWithIds.put(ViewIds.contentSubtitle, 6);
    sViewsWithIds.put(ViewIds.contentContainer, 7);
    sViewsWithIds.put(ViewIds.valuationImage, 8);
    sViewsWithIds.put(ViewIds.tvDescriptionTitle, 9);
    sViewsWithIds.put(ViewIds.tvInfoTitle, 10);
    sViewsWithIds.put(ViewIds.guideRight, 11);
    sViewsWithIds.put(ViewIds.guideLeft, 12);
  }

  /**
   * The real root, from slot 0; the superclass's rootLayout holds the ConstraintLayout from slot 7
   * instead.
   */
  @NonNull
  private final LinearLayout rootLayout3;

  private long mDirtyFlags = -1L;

  public ValuationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ValuationSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Field names do not follow the ids: contentDescription gets the contentTitle view (slot 4),
    // priceText gets contentDescription (slot 5), descriptionText gets contentSubtitle (slot 6)
    // and tvInfoDescription gets tvDescriptionTitle (slot 9).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[3]
        , (View) bindings[2]
        , (Guideline) bindings[12]
        , (Guideline) bindings[11]
        , (ImageView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
    );
    this.rootLayout3 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, then setRootTag links this binding to root.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports any variable id as set without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
