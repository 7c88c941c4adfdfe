/*
 * Concrete binding for the section layout. The constructor lets mapBindings fill a fourteen-slot
 * array and casts the slots into the superclass fields: slot 0 is the root, slot 1 is the error
 * view, and slots 2 to 13 come from sViewsWithIds. Observable changes set bits in mDirtyFlags
 * through onFieldChange. executeBindings takes and clears those bits and acts only on the
 * full-invalidation bit, giving the error view a color background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.Converters;

import app.resources2.BindingVariables;
import app.resources2.TripleResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ZalbeTiaSectionBindingImpl extends ZalbeTiaSectionBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slots 0 and 1 (root and error view) are located by mapBindings
    // through their binding tags; the array size of 14 covers slots 0 to 13.
    sViewsWithIds.put(ViewIds.content_container, 2);
    sViewsWithIds.put(ViewIds.toolbar, 3);
    sViewsWithIds.put(ViewIds.recycler_view, 4);
    sViewsWithIds.put(ViewIds.list_layout, 5);
    sViewsWithIds.put(ViewIds.tab_layout, 6);
    sViewsWithIds.put(ViewIds.shadow_view, 7);
    sViewsWithIds.put(ViewIds.filter_bar, 8);
    sViewsWithIds.put(ViewIds.header_layout, 9);
    sViewsWithIds.put(ViewIds.footer_layout, 10);
    sViewsWithIds.put(ViewIds.page_layout, 11);
    sViewsWithIds.put(ViewIds.empty_view, 12);
    sViewsWithIds.put(ViewIds.loading_indicator, 13);
  }

  public ZalbeTiaSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ZalbeTiaSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of local observable slots, matching onFieldChange's cases 0 to 2. The three
    // null arguments fill dividerView, titleText and subtitleText.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[13]
        , null
        , (au.com.sollatra.basemodule.util.StatefulRecyclerView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.view.View) bindings[7]
        , null
        , null
        );
    this.contentLayout.setTag(null);
    // Both views carried binding tags for mapBindings; clearing them frees the tags, and
    // setRootTag then ties the root to this binding.
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 loading, 0x2 empty, 0x4 expanded, 0x10 full invalidation. This line sets
        // only 0x10 and drops any pending per-field bits.
        mDirtyFlags = 0x10L;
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
    // Each branch casts the value to that variable's type, so a value of the wrong type throws
    // ClassCastException. An id with no branch returns false, so the caller can tell the variable
    // was not accepted.
    if (BindingVariables.section == variableId) {
      setSection((ZalbeTiaSectionVD) variable);
    }
    else if (BindingVariables.loading == variableId) {
      setLoading((ObservableBoolean) variable);
    }
    else if (BindingVariables.empty == variableId) {
      setEmpty((ObservableBoolean) variable);
    }
    else if (BindingVariables.expanded == variableId) {
      setExpanded((ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSection(@Nullable ZalbeTiaSectionVD Section) {
    this.mSection = Section;
  }

  @Override
  public void setLoading(@Nullable ObservableBoolean Loading) {
    this.mLoading = Loading;
  }

  @Override
  public void setEmpty(@Nullable ObservableBoolean Empty) {
    this.mEmpty = Empty;
  }

  @Override
  public void setExpanded(@Nullable ObservableBoolean Expanded) {
    this.mExpanded = Expanded;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot registered for an observable: 0 for loading, 1 for empty, 2 for
    // expanded. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onEmptyChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onExpandedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
    // Only a whole-object notification (_all) counts, which is how ObservableBoolean reports a
    // set. The method ORs in bit 0x1 and returns true so the runtime schedules a rebind; other
    // property ids are ignored.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onEmptyChanged(ObservableBoolean Empty, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock and applied outside it, so a change
    // arriving during the apply sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The error view background is only applied on a full rebind.
    if ((dirtyFlags & 0x10L) != 0 && getBuildSdkInt() >= 16) {
        // Example: after invalidateAll the flags are 0x10 and the background is set; after only a
        // loading change the flags are 0x1, 0x1 & 0x10 is 0, and nothing runs. The SDK check
        // guards View.setBackground, which was added in API 16, and the color resource becomes a
        // ColorDrawable.
        this.errorView.setBackground(Converters.convertColorToDrawable(getColorFromResource(errorView, TripleResourceIds.Background)));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
