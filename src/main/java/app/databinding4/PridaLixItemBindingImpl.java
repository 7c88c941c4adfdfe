/*
 * Sizes and fills one item card from a PridaLixItemViewModel. executeBindings reads a title, a
 * subtitle and four sizes from the model, passes the sizes to layout adapters for the card and its
 * image, and sets both texts. The model is observed in slot 0, so setting it or a whole-object
 * change notice from it sets bit 0x1, while invalidateAll sets 0x2. Either bit makes the next pass
 * rewrite every view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.imageloading.BindingAdapters;

import au.com.sollatra.retailbasemodule.sectionview.pridalix.PridaLixItemViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PridaLixItemBindingImpl extends PridaLixItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Without a view id map, all four views are found through binding tags.
    viewIdMap = null;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public PridaLixItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PridaLixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 cross over: slot 3 goes to secondaryView and slot 2 to titleView.
    super(bindingComponent, root, 1, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.secondaryView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Matches the pridaLixViewModel id, not a general viewModel id.
    if (BindingVariables.pridaLixViewModel == variableId) {
      setViewModel((PridaLixItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PridaLixItemViewModel ViewModel) {
    // Registers the model as observable slot 0 so that its change notices reach onFieldChange; a
    // new model replaces the earlier registration.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.pridaLixViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((PridaLixItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(PridaLixItemViewModel ViewModelChanged, int fieldId) {
    // Only a notice covering all properties marks the model dirty; single-property notices return
    // false and leave the views as they are.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change during the pass set fresh bits for
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Sizes are held as Integer, so a missing model leaves them null until they are unboxed below.
    Integer viewModelViewWidth = null;
    String viewModelTitle = null;
    Integer viewModelViewHeight = null;
    Integer viewModelImgViewHeight = null;
    String viewModelSubTitle = null;
    PridaLixItemViewModel viewModel = this.viewModel;
    Integer viewModelImgViewWidth = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model, every size and text stays null.
        if (viewModel != null) {
          // read viewModel.viewWidth
          viewModelViewWidth = viewModel.getViewWidth();
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.viewHeight
          viewModelViewHeight = viewModel.getViewHeight();
          // read viewModel.imgViewHeight
          viewModelImgViewHeight = viewModel.getImgViewHeight();
          // read viewModel.subTitle
          viewModelSubTitle = viewModel.getSubTitle();
          // read viewModel.imgViewWidth
          viewModelImgViewWidth = viewModel.getImgViewWidth();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Integer into 0. For example, getViewWidth returning null gives
      // setLayoutWidth(cardView, 0), and returning 320 gives 320.
      BindingAdapters.setLayoutWidth(this.cardView, ViewDataBinding.safeUnbox(viewModelViewWidth));
      BindingAdapters.setLayoutHeight(this.cardView, ViewDataBinding.safeUnbox(viewModelViewHeight));
      BindingAdapters.setLayoutWidth(this.imageView, ViewDataBinding.safeUnbox(viewModelImgViewWidth));
      BindingAdapters.setLayoutHeight(this.imageView, ViewDataBinding.safeUnbox(viewModelImgViewHeight));
      // The subtitle goes to secondaryView and the title to titleView, matching the crossed slots
      // in the constructor.
      TextViewBindingAdapter.setText(this.secondaryView, viewModelSubTitle);
      TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
  }

}
