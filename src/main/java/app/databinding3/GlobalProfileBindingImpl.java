/*
 * Concrete binding for the profile layout. It maps the inflated views into a 27-slot array, then
 * keeps two views in step with the view model's loading and error ObservableBooleans. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bit
 * 0x8 is included in both masks, so a full rebind recomputes everything.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.ids.BindingVariables;
import app.ids.ColorIds;
import app.ids.ViewIds;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GlobalProfileBindingImpl extends GlobalProfileBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array; slots 0 to 2 (root, app bar, error view)
   * are not listed here and are found by their layout tags instead.
   */
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // Bits: 0x1 loading flag, 0x2 error flag, 0x4 view model, 0x8 full rebind.
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();

    // Each slot number must agree with the index the constructor casts for the matching field.
    sViewsWithIds.put(ViewIds.profileRefreshLayout, 3);

    sViewsWithIds.put(ViewIds.profileFooter, 4);

    sViewsWithIds.put(ViewIds.profileToolbar, 5);

    sViewsWithIds.put(ViewIds.profileScrollView, 6);

    sViewsWithIds.put(ViewIds.profileActionsLayout, 7);

    sViewsWithIds.put(ViewIds.profileLoadingContainer, 8);

    sViewsWithIds.put(ViewIds.profileHeader, 9);

    sViewsWithIds.put(ViewIds.profileAvatar, 10);

    sViewsWithIds.put(ViewIds.profileProgressBar, 11);

    sViewsWithIds.put(ViewIds.profileIcon, 12);

    sViewsWithIds.put(ViewIds.profileContent, 13);

    sViewsWithIds.put(ViewIds.profileTitleText, 14);

    sViewsWithIds.put(ViewIds.profileSubtitleText, 15);

    sViewsWithIds.put(ViewIds.profileDetailsLayout, 16);

    sViewsWithIds.put(ViewIds.profileEmptyView, 17);

    sViewsWithIds.put(ViewIds.profileLoadingIndicator, 18);
    // Slots 19 to 26 are keyed by the app module's R.id values rather than ViewIds.
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.swipeRefreshProfile, 19);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.profileContainer, 20);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.profileFocusView, 21);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.coordinatorView, 22);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.profileProgress, 23);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.profileImage, 24);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.loadingImageProfileProgress, 25);
    sViewsWithIds.put(au.com.sollatra.globalapp.R.id.profileEmptyView, 26);
  }

  public GlobalProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is one more than the highest slot index (26), so every mapped view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private GlobalProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[]bindings) {
    // Three observable slots: 0 for the loading flag, 1 for the error flag and 2 for the view
    // model itself.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[17]
        , (au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.view.View) bindings[21]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
        , (android.widget.ProgressBar) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ProgressBar) bindings[25]
        , (au.com.sollatra.basemodule.widget.empty.EmptyView) bindings[26]
        );
    // Clears the binding tags that mapBindings used to locate these views, so the tags cannot be
    // mistaken for anything else later.
    this.appBar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views reflect the initial state before any variable is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 appears in both masks in executeBindings and
        // already covers every other bit.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set by an observer callback, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
            setViewModel((com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel ViewModel) {
    // Registers the new view model in slot 2 before storing it, so property changes on it come
    // back through onFieldChange.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding's own viewModel property before the rebind runs.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers are the slot ids passed to updateRegistration; any other id reports no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1:
        return onChangeVisibilityFlag((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModel((com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel ViewModel, int fieldId) {
    // Only a change reported for all properties marks the view model dirty; a change to a single
    // named property returns false and is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibilityFlag(androidx.databinding.ObservableBoolean VisibilityFlag, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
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
    // Takes and clears the flags under the lock, so a change arriving during the bind sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    int androidxDatabindingViewDataBindingSafeUnboxVisibilityFlagViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableColorIdsErrorViewBackground = null;
    int androidxDatabindingViewDataBindingSafeUnboxLoadingFlagViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxVisibilityFlag = false;
    androidx.databinding.ObservableBoolean VisibilityFlag = null;
    androidx.databinding.ObservableBoolean LoadingFlag = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is loading (0x1), view model (0x4) or full rebind (0x8); any of these re-reads the
        // loading flag.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    LoadingFlag = viewModel.isLoading();
                }
                // Re-registers slot 0 against the current flag, so a new view model's flag is
                // observed in place of the old one; a null view model leaves it null.
                updateRegistration(0, LoadingFlag);
                if (LoadingFlag != null) {
                    androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = LoadingFlag.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // For example, a flag reading true gives GONE for the app bar, and a false or
                // missing flag gives VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxLoadingFlagViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxLoadingFlag ? View.GONE : View.VISIBLE;
        }
        // 0xe is error (0x2), view model (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    VisibilityFlag = viewModel.isError();
                }
                updateRegistration(1, VisibilityFlag);
                if (VisibilityFlag != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVisibilityFlag = VisibilityFlag.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisibilityFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Reverse of the loading case: true makes the error view VISIBLE, and false or
                // missing makes it GONE.
                androidxDatabindingViewDataBindingSafeUnboxVisibilityFlagViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxVisibilityFlag ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The background is resolved only on a full rebind and only where setBackground exists,
        // that is, from API 16 upward.
        if (getBuildSdkInt() >= 16) {
            // Converters.convertColorToDrawable wraps the resolved colour int in a ColorDrawable.
            androidxDatabindingAdaptersConvertersConvertColorToDrawableColorIdsErrorViewBackground = Converters.convertColorToDrawable(getColorFromResource(this.errorView, ColorIds.errorViewBackground));
        }
    }
    // The view is written with the same mask that computed its value, so a clean pass leaves its
    // visibility untouched.
    if ((dirtyFlags & 0xdL) != 0) {
        this.appBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingFlagViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.errorView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityFlagViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        if (getBuildSdkInt() >= 16) {
            this.errorView.setBackground(androidxDatabindingAdaptersConvertersConvertColorToDrawableColorIdsErrorViewBackground);
        }
    }
  }
}
