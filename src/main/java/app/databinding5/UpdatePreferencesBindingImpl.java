/*
 * Sets the visibility of the preferences screen's loading indicator, error view and content from
 * the view model's loading and error observables. setViewModel and onFieldChange record what
 * changed as bits in mDirtyFlags. executeBindings takes and clears those bits, reads again only
 * the observables that the changed bits affect, and registers them again so later changes call
 * back into onFieldChange. It then applies the visibilities: the loading indicator follows the
 * loading flag, the error view follows the error flag, and the content is shown only when neither
 * is set.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvoria.BindingVariables;
import app.jalvoria.ColorIds;
import app.jalvoria.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class UpdatePreferencesBindingImpl extends UpdatePreferencesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Bits are 0x1 for the loading observable, 0x2 for the error observable, 0x4 for the second
   * registration of the error observable, 0x8 for the view model and 0x10 for a full invalidation;
   * higher bits are set only in the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout container;
  private final ConstraintLayout contentLayout;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The app bar, toolbar, title, separator and list are found by id and placed in slots 4 to 8;
    // slots 0 to 3, the root, content layout, loading indicator and error view, are found by their
    // binding tags.
    sViewsWithIds.put(ViewIds.appBar, 4);
    sViewsWithIds.put(ViewIds.toolbar, 5);
    sViewsWithIds.put(ViewIds.titleText, 6);
    sViewsWithIds.put(ViewIds.separator, 7);
    sViewsWithIds.put(ViewIds.recyclerView, 8);
  }

  public UpdatePreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UpdatePreferencesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves four observable slots: 0 for loading, 1 for error, 2 for error again for the
    // content visibility, and 3 for the view model.
    super(bindingComponent, root, 4
        , (AppBarLayout) bindings[4]
        , (TextView) bindings[6]
        , (APIErrorViewComponent) bindings[3]
        , (DotLoadingIndicatorView) bindings[2]
        , (Toolbar) bindings[5]
        , (RecyclerView) bindings[8]
        , (View) bindings[7]
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.errorView.setTag(null);
    this.loadingIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((UpdatePreferencesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UpdatePreferencesViewModel viewModel) {
    // Observing the model in slot 3 means a change reported for all of its properties raises 0x8,
    // which recomputes every visibility.
    updateRegistration(3, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPrimaryFlag((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSecondaryFlag((ObservableBoolean) object, fieldId);
      // When the model is not loading, slot 2 holds the same error observable as slot 1, so one
      // error change can raise both 0x2 and 0x4.
      case 2 :
        return onChangeViewModelTertiaryFlag((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModel((UpdatePreferencesViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrimaryFlag(ObservableBoolean viewModelPrimaryFlag, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondaryFlag(ObservableBoolean viewModelSecondaryFlag, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTertiaryFlag(ObservableBoolean viewModelTertiaryFlag, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(UpdatePreferencesViewModel viewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    BaseViewModel viewModel = mViewModel;
    // The content is hidden while loading or while an error is shown.
    boolean loadingOrError = true;
    int contentVisibility = View.GONE;
    boolean viewModelIsLoadingGet;
    int loadingIndicatorVisibility;
    int errorViewVisibility;

    // 0x1f covers every input bit; when none is set, the defaults below leave all three
    // visibilities VISIBLE, but none of them is applied.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x1d covers loading, the second error registration, the model and a full invalidation, so
      // an error-only change (0x2) skips reading the loading flag.
      long loadingFlags = dirtyFlags & 0x1dL;
      if (loadingFlags != 0) {
        ObservableBoolean viewModelIsLoading;
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        } else {
          viewModelIsLoading = null;
        }
        // Registering again with the current observable, or with null, keeps slot 0 pointed at the
        // model that is bound now.
        updateRegistration(0, viewModelIsLoading);
        if (viewModelIsLoading != null) {
          viewModelIsLoadingGet = viewModelIsLoading.get();
        } else {
          viewModelIsLoadingGet = false;
        }
        if (loadingFlags != 0) {
          // 0x20 marks the not-loading case and later decides whether the error flag is read for
          // the content.
          if (viewModelIsLoadingGet) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        if ((dirtyFlags & 0x19L) != 0) {
          dirtyFlags |= viewModelIsLoadingGet ? 0x100L : 0x80L;
        }
        // For example, loading true gives VISIBLE, and loading false with a loading, model or full
        // change gives GONE; a change seen only through 0x4 gives VISIBLE here, which is not
        // applied because the 0x19 test below fails.
        loadingIndicatorVisibility = ((dirtyFlags & 0x19L) != 0 && !viewModelIsLoadingGet) ? View.GONE : View.VISIBLE;
      } else {
        loadingIndicatorVisibility = View.VISIBLE;
        viewModelIsLoadingGet = false;
      }
      // 0x1a covers the error observable, the model and a full invalidation.
      long errorFlags = dirtyFlags & 0x1aL;
      if (errorFlags != 0) {
        ObservableBoolean viewModelIsError;
        if (viewModel != null) {
          viewModelIsError = viewModel.isError();
        } else {
          viewModelIsError = null;
        }
        updateRegistration(1, viewModelIsError);
        boolean viewModelIsErrorGet;
        if (viewModelIsError != null) {
          viewModelIsErrorGet = viewModelIsError.get();
        } else {
          viewModelIsErrorGet = false;
        }
        if (errorFlags != 0) {
          dirtyFlags |= viewModelIsErrorGet ? 0x400L : 0x200L;
        }
        if (!viewModelIsErrorGet) {
          errorViewVisibility = View.GONE;
        } else {
          errorViewVisibility = View.VISIBLE;
        }
      } else {
        errorViewVisibility = View.VISIBLE;
      }
    } else {
      errorViewVisibility = View.VISIBLE;
      loadingIndicatorVisibility = View.VISIBLE;
      viewModelIsLoadingGet = false;
    }
    boolean tertiaryIsErrorGet;
    // The error flag is read for the content only when not loading, so while loading,
    // tertiaryIsErrorGet stays false and slot 2 keeps its earlier registration.
    if ((dirtyFlags & 0x20L) != 0) {
      ObservableBoolean viewModelTertiaryFlag = viewModel != null ? viewModel.isError() : null;
      updateRegistration(2, viewModelTertiaryFlag);
      if (viewModelTertiaryFlag != null) {
        tertiaryIsErrorGet = viewModelTertiaryFlag.get();
      } else {
        tertiaryIsErrorGet = false;
      }
    } else {
      tertiaryIsErrorGet = false;
    }
    long contentFlags = dirtyFlags & 0x1dL;
    // Worked cases: loading true leaves loadingOrError true and the content GONE; loading false
    // with error true also gives GONE; both false gives VISIBLE.
    if (contentFlags != 0) {
      if (!viewModelIsLoadingGet) {
        loadingOrError = tertiaryIsErrorGet;
      }
      if (contentFlags != 0) {
        dirtyFlags |= loadingOrError ? 0x1000L : 0x800L;
      }
      if (!loadingOrError) {
        contentVisibility = View.VISIBLE;
      }
    } else {
      contentVisibility = View.VISIBLE;
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      this.contentLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.errorView.setVisibility(errorViewVisibility);
    }
    // Only a full invalidation sets the error view's background, turning a color resource into a
    // drawable; the SDK check guards setBackground, which exists from API 16.
    if ((dirtyFlags & 0x10L) != 0 && ViewDataBinding.getBuildSdkInt() >= 16) {
      View errorView = this.errorView;
      errorView.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(errorView, ColorIds.background)));
    }
    // 0x19 leaves out 0x4, so a change seen only through the second error registration leaves the
    // loading indicator untouched.
    if ((dirtyFlags & 0x19L) != 0) {
      this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
    }
  }
}
