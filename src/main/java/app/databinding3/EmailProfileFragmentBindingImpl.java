/*
 * Binds the email-change screen's loading state to its views. A view model set through
 * setViewModel or setVariable is observed, as is its isLoading flag, and each change sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and reads isLoading for each affected group of views. While loading, the loading
 * indicator shows and the app bar and content layout are hidden; when not loading, the reverse.
 * The constructor ends with invalidateAll, so the first pass updates every bound view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.ids.ViewIds;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailChangeViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 *  Databinding generates an implementation for binding layout views to data.
 */
@Instrumented()
public class EmailProfileFragmentBindingImpl extends EmailProfileFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  /**
   * Maps seven layout ids to their slots, 4 to 10, in the view array built by mapBindings. Slots 0
   * to 3 (root, app bar, content layout, loading indicator) are not listed, so mapBindings finds
   * them by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(ViewIds.toolbar, 4);
    VIEWS_WITH_IDS.put(ViewIds.bodyText, 5);
    VIEWS_WITH_IDS.put(ViewIds.webView, 6);
    VIEWS_WITH_IDS.put(ViewIds.titleText, 7);
    VIEWS_WITH_IDS.put(ViewIds.subtitleText, 8);
    VIEWS_WITH_IDS.put(ViewIds.footerText, 9);
    VIEWS_WITH_IDS.put(ViewIds.labelText, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 means the slot-0 observable changed, 0x2 the slot-1 observable, 0x4 the view model
   * was set or changed, and 0x8 a full invalidation. The field starts with every bit set until
   * invalidateAll in the constructor narrows it to 0x8.
   */
  private long dirtyFlags = -1;

  /**
   * Instantiates a new Email profile fragment binding implementation.
   *
   * @param cDataBindingComponent the c data binding component
   * @param view                  the view
   */
  public EmailProfileFragmentBindingImpl(@NonNull final DataBindingComponent cDataBindingComponent, @NonNull final View view) {
    this(cDataBindingComponent, view, mapBindings(cDataBindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
  }

  private EmailProfileFragmentBindingImpl(@NonNull final DataBindingComponent cDataBindingComponent, @NonNull final View view, @NonNull final Object[] objArr) {
    // The 3 is the number of observable registration slots, matching cases 0 to 2 in
    // onFieldChange.
    super(cDataBindingComponent, view, 3
            , (com.google.android.material.appbar.AppBarLayout) objArr[1]
            , (com.google.android.material.textview.MaterialTextView) objArr[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) objArr[2]
            , (au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView) objArr[3]
            , (androidx.appcompat.widget.Toolbar) objArr[4]
            , (com.google.android.material.textview.MaterialTextView) objArr[8]
            , (com.google.android.material.textview.MaterialTextView) objArr[7]
            , (com.google.android.material.textview.MaterialTextView) objArr[5]
            , (com.google.android.material.textview.MaterialTextView) objArr[9]
            , (android.webkit.WebView) objArr[6]
    );
    // Once mapBindings has captured these views, their binding tags are cleared, and setRootTag
    // then ties the root view to this binding.
    this.appBar.setTag(null);
    this.contentLayout.setTag(null);
    this.loadingIndicator.setTag(null);
    this.rootLayout = (ConstraintLayout) objArr[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings sets the visibility
      // of the app bar, loading indicator and content layout alike.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // BR.viewModel is this layout's only variable id. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((EmailChangeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets view model.
   *
   * @param ViewModel the view model
   */
  public void setViewModel(@Nullable final EmailChangeViewModel ViewModel) {
    // Registers the view model itself in slot 2, replacing any earlier registration in that slot,
    // so a change on it reaches onChangeViewModel.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeFlag((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModel((EmailChangeViewModel) object, fieldId);
      default:
        return false;
    }
  }

  /**
   * Only a whole-object change (BR._all) marks the view model dirty and returns true. A change to
   * a single property returns false and schedules nothing.
   */
  private boolean onChangeViewModel(@Nullable final EmailChangeViewModel ViewModel, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoading(@Nullable final ObservableBoolean loading, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFlag(@Nullable final ObservableBoolean flag, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits and requests another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    int appBarVisibility = 0;
    int loadingIndicatorVisibility = 0;
    int contentLayoutVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd (bits 0x1, 0x4, 0x8) drives the app bar and loading indicator. With a null view
      // model or null observable, isLoading stays false, which gives indicator GONE and app bar
      // VISIBLE.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableBoolean viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Registering again on every pass keeps slot 0 pointed at the current view model's
        // observable after the view model is swapped.
        updateRegistration(0, viewModelIsLoading);

        boolean isLoading = false;
        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.get()
          isLoading = viewModelIsLoading.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
          dirtyFlags |= isLoading ? 0x220L : 0x110L;
        }

        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        loadingIndicatorVisibility = isLoading ? View.VISIBLE : View.GONE;
        // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
        appBarVisibility = isLoading ? View.GONE : View.VISIBLE;
      }
      // Mask 0xe (bits 0x2, 0x4, 0x8) drives only the content layout, read through slot 1, which
      // also holds isLoading.
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableBoolean viewModelIsLoading1 = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading1 = viewModel.isLoading();
        }
        updateRegistration(1, viewModelIsLoading1);

        boolean isLoading1 = viewModelIsLoading1 != null && viewModelIsLoading1.get();
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= isLoading1 ? 0x80L : 0x40L;
        }

        // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
        contentLayoutVisibility = isLoading1 ? View.GONE : View.VISIBLE;
      }
    }
    // Setters run only for groups whose mask matched, so views outside those groups keep their
    // visibility.
    if ((dirtyFlags & 0xdL) != 0) {
      this.appBar.setVisibility(appBarVisibility);
      this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.contentLayout.setVisibility(contentLayoutVisibility);
    }
  }

}
