/*
 * Drives the gallery ad overlay from LanlaVikViewModel through the data-binding dirty-flag cycle.
 * setViewModel registers the model in observable slot 2 and requests a rebind. executeBindings
 * then reads the model, registers its section width and height observables in slots 0 and 1, and
 * pushes sizes, texts and the logo into the views. Later changes to any registered observable
 * reach onFieldChange, which turns the slot number into a dirty bit so the next pass updates only
 * the views that depend on it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloading.BindingAdapters;
import app.resources.BR;
import app.cache.ViewResources;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.retailbasemodule.sectionview.bravilio.model.LanlaVikVD;
import au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel.LanlaVikViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binds LanlaVikViewModel to the gallery ad. It sizes the overlay from the observable
 * section width and height, and fills the texts and logo. Dirty bits: 1 is section width, 2 is
 * section height, 4 is the view model and 8 is a full rebind. Bits 16 and 32 are set only during
 * binding.
 */
@Instrumented
public class LanlaVikBindingImpl extends LanlaVikBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Slots 6 and 7 are layouts mapped by id. The bound views fill slots 0 to 5, read back in the
    // constructor as overlay 0, title 1, subtitle 2, button 3, name 4 and image 5.
    viewIdToIndex.put(ViewResources.galleryContent, 6);
    viewIdToIndex.put(ViewResources.galleryDetails, 7);
  }

  private long dirtyFlags;
  @NonNull
  private final RelativeLayout overlayLayout;

  public LanlaVikBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, includedLayouts, viewIdToIndex));
  }

  private LanlaVikBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
    // 3 local fields match the observable slots used with updateRegistration: 0 section width, 1
    // section height, 2 view model.
    super(dataBindingComponent, root, 3, (Button) objArr[3], (ImageView) objArr[5], (LinearLayout) objArr[7], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (ConstraintLayout) objArr[6]);
    this.dirtyFlags = -1;
    this.actionButton.setTag(null);
    this.image.setTag(null);
    this.nameText.setTag(null);
    this.overlayLayout = (RelativeLayout) objArr[0];
    this.overlayLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 sets bit 1, slot 1 bit 2, slot 2 bit 4; any other slot is ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          return false;
        }
        return onViewModelChanged((LanlaVikViewModel) object, fieldId);
      }
      return onPositionChanged((ObservableInt) object, fieldId);
    }
    return onIndexChanged((ObservableInt) object, fieldId);
  }

  private boolean onIndexChanged(ObservableInt observableInt, int fieldId) {
    // ObservableInt.set reports a whole-object change, so a new section width arrives through this
    // branch.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onPositionChanged(ObservableInt observableInt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelChanged(LanlaVikViewModel lanlaVikViewModel, int fieldId) {
    // Only whole-object notifications mark the model dirty; a change to a single bindable property
    // returns false and leaves the views as they are.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable LanlaVikViewModel lanlaVikViewModel) {
    // Registering first means a null model drops the old listener, and a new model starts
    // reporting changes as slot 2.
    updateRegistration(2, lanlaVikViewModel);
    this.viewModel = lanlaVikViewModel;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock. A change that lands while views are being set then
      // raises fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanlaVikViewModel lanlaVikViewModel = viewModel;
    String subtitle = null;
    int safeUnbox = 0;
    String logoUrl = null;
    String logoText = null;
    String title = null;
    String buttonText = null;
    boolean alwaysInFullScreenMode = false;
    int height = 0;
    if ((15 & dirtyFlags) != 0) {
      // Texts and logo depend only on the model itself. Bits 4 and 8 (mask 12) recompute them,
      // while a width or height change alone skips this block.
      if ((dirtyFlags & 12) != 0) {
        LanlaVikVD lanlaVikVD = lanlaVikViewModel != null ? lanlaVikViewModel.getLanlaVikVD() : null;
        ButtonViewData button = null;
        if (lanlaVikVD != null) {
          subtitle = lanlaVikVD.getSubtitle();
          button = lanlaVikVD.getButton();
          logoUrl = lanlaVikVD.getLogoUrl();
          title = lanlaVikVD.getTitle();
          logoText = lanlaVikVD.getLogoText();
        }
        if (button != null) {
          buttonText = button.getTitle();
        }
      }
      if ((13 & dirtyFlags) != 0) {
        // Re-registered on each width pass, so a new model's observable replaces the old one in
        // slot 0; with no model the width stays 0.
        ObservableInt sectionWidth = lanlaVikViewModel != null ? lanlaVikViewModel.getSectionWidth() : null;
        updateRegistration(0, sectionWidth);
        if (sectionWidth != null) {
          safeUnbox = sectionWidth.get();
        }
        safeUnbox = ViewDataBinding.safeUnbox(Integer.valueOf(safeUnbox));
      }
      if ((14 & dirtyFlags) != 0) {
        if (lanlaVikViewModel != null) {
          // Not observable: the flag is read only when bit 2, 4 or 8 is set, and it picks bit 32
          // for full screen or 16 otherwise.
          alwaysInFullScreenMode = lanlaVikViewModel.getAlwaysInFullScreenMode();
        }
        if ((14 & dirtyFlags) != 0) {
          if (alwaysInFullScreenMode) {
            dirtyFlags |= 32;
          } else {
            dirtyFlags |= 16;
          }
        }
      }
    }
    // Example: a section height change alone gives dirty 2. With full screen off, this pass adds
    // 16, so the height is read here and applied below while width and texts stay untouched.
    if ((dirtyFlags & 16) != 0) {
      ObservableInt sectionHeight = lanlaVikViewModel != null ? lanlaVikViewModel.getSectionHeight() : null;
      updateRegistration(1, sectionHeight);
      height = sectionHeight != null ? sectionHeight.get() : 0;
      height = ViewDataBinding.safeUnbox(Integer.valueOf(height));
    }
    if ((14 & dirtyFlags) != 0) {
      // Full screen mode fills the parent's height
      if (alwaysInFullScreenMode) {
        height = -1;
      }
    }
    if ((13 & dirtyFlags) != 0) {
      // Mask 13 covers width, model and full rebind; a dirty value of 2 skips it.
      BindingAdapters.setLayoutWidth(this.overlayLayout, safeUnbox);
    }
    if ((dirtyFlags & 14) != 0) {
      // Gets -1 in full screen, otherwise the section height, or 0 when there is no height
      // observable.
      BindingAdapters.setLayoutHeight(this.overlayLayout, height);
    }
    if ((dirtyFlags & 12) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, buttonText);
      BindingAdapters.loadLogo(this.image, logoUrl);
      TextViewBindingAdapter.setText(this.nameText, logoText);
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is the full-rebind bit, contained in each of the masks 12 to 15 that executeBindings
      // tests.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is handled; any other id returns false without touching the binding.
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((LanlaVikViewModel) variable);
    return true;
  }
}
