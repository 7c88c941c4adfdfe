/*
 * Drives the visibility of the valuation screen's loading indicator, empty view and error view
 * from three ObservableBoolean flags on the view model. Five dirty bits record what changed: 0x1,
 * 0x2 and 0x4 for the loading, empty and error observables, 0x8 for the view model itself and 0x10
 * for a full rebind. setViewModel and the change handlers set bits under the object's lock and
 * request a rebind. executeBindings then takes and clears the bits, re-reads only the flags whose
 * inputs changed and applies the results to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.BindingVariables;
import app.resources2.TripleResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TradeInValuationBindingImpl extends TradeInValuationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar, divider and list are found by id, into slots 4 to 6. Slots 0 to 3 hold the
    // root, empty view, error view and loading indicator, as the constructor's casts show, so the
    // array has 7 entries.
    sViewsWithIds.put(ViewIds.valuationToolbar, 4);
    sViewsWithIds.put(ViewIds.divider, 5);
    sViewsWithIds.put(ViewIds.valuationList, 6);
  }

  private long mDirtyFlags = -1L;

  public TradeInValuationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TradeInValuationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 4 reserves observation slots 0 to 3. updateRegistration uses them for
    // isLoading, isEmpty, isError and the view model, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (RelativeLayout) bindings[0]
        , (View) bindings[5]
        , (DotLoadingIndicatorView) bindings[3]
        , (RecyclerView) bindings[6]
        , (EmptyView) bindings[1]
        , (APIErrorViewComponent) bindings[2]
        , (Toolbar) bindings[4]
    );
    this.rootLayout.setTag(null);
    // The views driven by expressions, and the root, have their binding tags cleared once mapping
    // is done.
    this.loadingIndicator.setTag(null);
    this.emptyView.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Each mask in executeBindings includes 0x10, so this bit alone recomputes every visibility
      // and sets the error background.
      mDirtyFlags = 0x10L;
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
    // Only BindingVariables.viewModel is accepted, and the value is cast, so an object of another
    // type throws ClassCastException.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TradeInValuationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable TradeInValuationViewModel viewModel) {

    // Moves observation slot 3 to the new view model, or drops it when null, so its own change
    // notices reach onChangeViewModel.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x8 is part of all three masks, so a new view model re-reads loading, empty and error
      // together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number selects the handler; a slot outside 0 to 3 returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModelIsError((ObservableBoolean) object, fieldId);
      case 3:
        return onChangeViewModel((TradeInValuationViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only a change reported under BindingVariables.all sets the bit and returns true, which asks
    // for a rebind; any other property id is ignored.
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsError(ObservableBoolean ViewModelIsError, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(TradeInValuationViewModel ViewModel, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null view model every observable stays null, so each flag reads false and all three
    // views become GONE.
    BaseViewModel viewModel = mViewModel;
    int viewModelIsLoadingViewVisibleViewGone = 0;
    int viewModelIsEmptyViewVisibleViewGone = 0;
    int viewModelIsErrorViewVisibleViewGone = 0;

    // 0x1f covers all five input bits, and each mask below is 0x18 plus one observable's bit: 0x19
    // loading, 0x1a empty, 0x1c error. Example: only the empty observable fired, so dirtyFlags is
    // 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the empty view is recomputed and set.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        ObservableBoolean viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading()
          viewModelIsLoading = viewModel.isLoading();
        }
        // Points slot 0 at the current observable so later changes to it reach
        // onChangeViewModelIsLoading.
        updateRegistration(0, viewModelIsLoading);

        boolean viewModelIsLoadingGet = false;
        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().get()
          viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModelIsLoadingGet) {
            // Records the branch in the local copy, 0x40 for true and 0x20 for false; the checks
            // that follow test only bits below 0x20.
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        viewModelIsLoadingViewVisibleViewGone =
            ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
      }

      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableBoolean viewModelIsEmpty = null;
        if (viewModel != null) {
          // read viewModel.isEmpty()
          viewModelIsEmpty = viewModel.isEmpty();
        }
        // Re-registers slot 1 on the current observable, so once the view model is replaced, the
        // old one's empty changes no longer arrive.
        updateRegistration(1, viewModelIsEmpty);

        boolean viewModelIsEmptyGet = false;
        if (viewModelIsEmpty != null) {
          // read viewModel.isEmpty().get()
          viewModelIsEmptyGet = viewModelIsEmpty.get();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModelIsEmptyGet) {
            dirtyFlags |= 0x400L;
          } else {
            dirtyFlags |= 0x200L;
          }
        }
        viewModelIsEmptyViewVisibleViewGone =
            ((viewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
      }

      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableBoolean viewModelIsError = null;
        if (viewModel != null) {
          // read viewModel.isError()
          viewModelIsError = viewModel.isError();
        }
        updateRegistration(2, viewModelIsError);

        boolean viewModelIsErrorGet = false;
        if (viewModelIsError != null) {
          // read viewModel.isError().get()
          viewModelIsErrorGet = viewModelIsError.get();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModelIsErrorGet) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
        viewModelIsErrorViewVisibleViewGone =
            ((viewModelIsErrorGet) ? (View.VISIBLE) : (View.GONE));
      }
    }

    if ((dirtyFlags & 0x19L) != 0) {
      this.loadingIndicator.setVisibility(viewModelIsLoadingViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.emptyView.setVisibility(viewModelIsEmptyViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.errorView.setVisibility(viewModelIsErrorViewVisibleViewGone);
    }
    // 0x10 is only set by invalidateAll(), so the background is applied on a full rebind
    if ((dirtyFlags & 0x10L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
      // setBackground exists from API 16, hence the SDK check. The color resource is wrapped as a
      // drawable before it is applied.
      this.errorView.setBackground(Converters.convertColorToDrawable(ViewDataBinding
          .getColorFromResource(this.errorView, TripleResourceIds.errorViewBackground)));
    }
  }
}
