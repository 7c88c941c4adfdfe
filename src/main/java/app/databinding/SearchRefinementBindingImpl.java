/*
 * Concrete binding for the search refinement layout. A static table maps eight view IDs to slots
 * 1–8 of a nine-slot array, and slot 0 holds the coordinator root. The constructor hands the typed
 * views to the base class and marks the binding dirty. `setVariable` routes the two bindable
 * variables to their setters. A change to every field of the observed view model sets a dirty bit,
 * and `executeBindings` clears the bits without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters2.LoadingFlags;

import app.resources2.BindingVariables;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.base.widget.empty.CarsEmptyView;
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SearchRefinementBindingImpl extends SearchRefinementBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Slot numbers are array indices for `mapBindings`. `appBar` goes to slot 1 and the loading
    // indicator to slot 8, which is why the constructor below reads `bindings[1]` through
    // `bindings[8]`.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.appBar, 1);
    viewIdMap.put(ViewIds.refinementCollapsingToolbar, 2);
    viewIdMap.put(ViewIds.refinementToolbar, 3);
    viewIdMap.put(ViewIds.refinementRefreshLayout, 4);
    viewIdMap.put(ViewIds.refinementRecyclerView, 5);
    viewIdMap.put(ViewIds.refinementEmptyView, 6);
    viewIdMap.put(ViewIds.refinementErrorView, 7);
    viewIdMap.put(ViewIds.refinementLoadingIndicator, 8);
  }

  @NonNull
  private final CoordinatorLayout coordinator;

  /**
   * Starts with all bits set; the constructor's `invalidateAll` replaces it with 0x4.
   */
  private long dirtyFlags = -1;

  public SearchRefinementBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots: index 0 for the root coordinator and indices 1–8 for the IDs registered in
    // `viewIdMap`.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap
    ));
  }

  private SearchRefinementBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // The value 1 is the number of observed fields, and it matches the single case 0 in
    // `onFieldChange`. The views are passed in the base constructor's parameter order, not slot
    // order; for example, the empty view comes from slot 6 and the toolbar from slot 3.
    super(bindingComponent, root, 1,
        (AppBarLayout) bindings[1],
        (CollapsingToolbarLayout) bindings[2],
        (CarsEmptyView) bindings[6],
        (APIErrorViewComponent) bindings[7],
        (DotLoadingIndicatorView) bindings[8],
        (StatefulRecyclerView) bindings[5],
        (SwipeRefreshLayout) bindings[4],
        (Toolbar) bindings[3]);
    this.coordinator = (CoordinatorLayout) bindings[0];
    // Clears the tag used to locate the root during mapping, then stores this binding on the root
    // view.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x4 without touching 0x1, which `onSearchViewModelChange` uses. Either way
      // `hasPendingBindings` sees a non-zero value.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // IDs are compared against the generated constants; an unrecognised ID returns false and
    // stores nothing, and the cast throws if the value has the wrong type.
    if (BindingVariables.searchViewModel == variableId) {
      setSearchViewModel((SearchViewModel) variable);
    }
    else if (BindingVariables.filterState == variableId) {
      setFilterState((LoadingFlags) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchViewModel(@Nullable final SearchViewModel SearchViewModel) {
    // Only the field is assigned; no dirty bit is set and no rebind is requested here.
    this.searchViewModel = SearchViewModel;
  }

  public void setFilterState(@Nullable final LoadingFlags FilterState) {
    this.filterState = FilterState;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    // Field slot 0 is the only one handled; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
      {
        return onSearchViewModelChange((SearchViewModel) object, fieldId);
      }
    }
    return false;
  }

  private boolean onSearchViewModelChange(final SearchViewModel object, final int fieldId) {
    // Only a change notice for all properties (`_all`) sets bit 0x1 and returns true; a notice for
    // a single property returns false and leaves the flags as they are.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every dirty bit under the same lock the setters of `dirtyFlags` use; no view
      // receives a value here.
      dirtyFlags = 0;
    }
  }
}
