/*
 * Fills three text views of the image carousel section from one ImageCarouselSectionViewModel: the
 * title, the subtitle and, in the footer, the link text's title. Indicator, pager and header are
 * found by id and are not bound here. executeBindings swaps the flags to zero in one locked step
 * and, if either bit was set, writes all three texts together.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.cache.ViewResources;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;
import imagecarousel2.ImageCarouselSectionViewModel;

/**
 * Binds the image carousel section (view_component_section_image_carousel): the section's title
 * and subtitle in the header and its link text below the pager, whose items and indicator
 * ImageCarouselSectionView sets up. Bit 0x1 is the view model, 0x2 a full rebind.
 */
public class PageIndicatorBindingImpl extends PageIndicatorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The id-mapped views take slots 1, 3 and 5; slots 0, 2, 4 and 6 have no id here, and the
    // seven slots together match the count passed to mapBindings.
    sViewsWithIds.put(ViewResources.indicator, 1);
    sViewsWithIds.put(ViewResources.pager, 3);
    sViewsWithIds.put(ViewResources.header, 5);
  }

  /**
   * All bits start set, so hasPendingBindings is true from construction until the first pass
   * clears the flags.
   */
  private long mDirtyFlags = -1L;

  public PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PageIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerViewPagerIndicator) bindings[1],
        (TextView) bindings[2], (RecyclerViewPager) bindings[3], (TextView) bindings[4],
        (ConstraintLayout) bindings[5], (TextView) bindings[6]);
    // Clears the tags of the root and of the three text views this binding writes; the id-mapped
    // views are left as they are.
    this.root.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ImageCarouselSectionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value of another type fails the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ImageCarouselSectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing while still holding the lock means a setViewModel that lands during this pass
      // raises a new bit and triggers another pass.
      mDirtyFlags = 0;
    }
    ImageCarouselSectionViewModel model = viewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, model != null ? model.getTitle() : null);
      TextViewBindingAdapter.setText(this.subtitle, model != null ? model.getSubTitle() : null);
      // Clears the footer when either the model or its link text is null; for example, a model
      // without link text still shows its title and subtitle.
      TextViewBindingAdapter.setText(this.footer,
          model != null && model.getLinkText() != null ? model.getLinkText().getTitle() : null);
    }
  }
}
