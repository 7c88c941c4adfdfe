/*
 * Binds a header section to an AgentViewModel. The model's DorviTiaDataView supplies a title,
 * author name, category, formatted date, tag and two image URLs, and executeBindings writes them
 * into the views inherited from AgentSectionBinding. Setting the view model, or a whole-object
 * change notice from it, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings takes and clears the flags under the lock and writes views only when one of
 * those two bits is set. The tag and the category share one slot, and whether a tag exists decides
 * which of the two is visible.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloading.BindingAdapters;
import app.cache.BindingVariables;
import res.ViewIds;

import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.AgentViewModel;

import app.editorial.header.DorviTiaBindingAdapters;
import app.editorial.header.DorviTiaView;

@Instrumented
public class DorviTiaBinding extends AgentSectionBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps three layout ids to slots 8, 9 and 10 of the bindings array, so those views are found by
   * id rather than by binding tag.
   */
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.headerContentLayout, 8);
    viewIdMap.put(ViewIds.headerInfoLayout, 9);
    viewIdMap.put(ViewIds.headerMetaLayout, 10);
  }

  // dirty flag
  private long dirtyFlags = -1;

  public DorviTiaBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover indexes 0 to 10 read by the private constructor; the view id map fills
    // the last three.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private DorviTiaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because setViewModel registers one observable, the view model, in
    // slot 0. Array indexes do not follow parameter order: slot 0 is the root ConstraintLayout and
    // slots 8 to 10 are the id-mapped layouts.
    super(bindingComponent, root, 1, (CircleImageView) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]);
    // Only views reached through binding tags have their tags cleared here; the id-mapped layouts
    // are left alone.
    this.avatar.setTag(null);
    this.footerLayout.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.detailText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, replacing the starting value of -1 with bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are replaced by the single full-rebind bit, which
      // the 0x5 mask in executeBindings still matches.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until an executeBindings pass clears the flags, and again after any
      // setter or change notice sets a bit.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.statusModel == variableId) {
      setStatusModel((DorviTiaView) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((AgentViewModel) variable);
    }
    else {
      // Unknown ids return false so the caller can tell that this binding did not take the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusModel(DorviTiaView StatusModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.statusModel = StatusModel;
  }

  @Override
  public void setViewModel(AgentViewModel ViewModel) {
    // Registers the model as observable slot 0 so that its change notices reach onFieldChange; a
    // new model replaces the earlier registration.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onModelChanged((AgentViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(AgentViewModel ModelChanged, int fieldId) {
    // Only a notice covering all properties marks the model dirty; a notice for a single property
    // id returns false and leaves the views unchanged.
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
    // Copying and clearing under the lock means a change that arrives during the pass sets fresh
    // bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AgentViewModel viewModel = this.viewModel;
    DorviTiaDataView viewModelDorviTiaDataView = null;
    String tag = null;
    String authorName = null;
    String category = null;
    String dateAvailableFormatted = null;
    String title = null;
    String authorImageUrl = null;
    String brandSponsorLogoImageUrl = null;
    boolean tagIsNull = false;
    boolean authorImageUrlIsNull = false;
    boolean brandSponsorLogoImageUrlIsNull = false;
    int tagVisibility = 0;
    int categoryVisibility = 0;
    int authorImageVisibility = 0;
    int sponsorLogoVisibility = 0;

    // 0x5 combines the view-model bit 0x1 with the invalidateAll bit 0x4; when neither is set, the
    // pass writes nothing.
    if ((dirtyFlags & 0x5L) != 0) {

        if (viewModel != null) {
          // read viewModel.dorviTiaDataView
          viewModelDorviTiaDataView = viewModel.getDorviTiaDataView();
        }

        // With a null view model or a null data view, every string stays null. This hides the tag,
        // avatar and sponsor logo and shows the category view.
        if (viewModelDorviTiaDataView != null) {
          tag = viewModelDorviTiaDataView.getTag();
          authorName = viewModelDorviTiaDataView.getAuthorName();
          category = viewModelDorviTiaDataView.getCategory();
          dateAvailableFormatted = viewModelDorviTiaDataView.getDateAvailableFormatted();
          title = viewModelDorviTiaDataView.getTitle();
          authorImageUrl = viewModelDorviTiaDataView.getAuthorImageUrl();
          brandSponsorLogoImageUrl = viewModelDorviTiaDataView.getBrandSponsorLogoImageUrl();
        }

        tagIsNull = tag == null;
        authorImageUrlIsNull = authorImageUrl == null;
        brandSponsorLogoImageUrlIsNull = brandSponsorLogoImageUrl == null;

        // These extra bits only record, on the local copy, which branch each null check took.
        if((dirtyFlags & 0x5L) != 0) {
          if(tagIsNull) {
            dirtyFlags |= 0x50L;
          }
          else {
            dirtyFlags |= 0x28L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(authorImageUrlIsNull) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(brandSponsorLogoImageUrlIsNull) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }

        // the tag and the category are shown alternately
        tagVisibility = tagIsNull ? View.GONE : View.VISIBLE;
        // Example: with tag null and category "News", priceText is shown with "News" and
        // actionText is gone. With tag "Live", actionText shows "Live" and priceText is gone,
        // although it still receives the category text.
        categoryVisibility = tagIsNull ? View.VISIBLE : View.GONE;
        authorImageVisibility = authorImageUrlIsNull ? View.GONE : View.VISIBLE;
        sponsorLogoVisibility = brandSponsorLogoImageUrlIsNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The avatar only has its visibility set here from the author image URL; the one image
      // loaded is the sponsor logo into icon.
      this.avatar.setVisibility(authorImageVisibility);
      // The logo load is called even when the URL is null, and the icon is then hidden on the next
      // line.
      BindingAdapters.loadImage(this.icon, brandSponsorLogoImageUrl);
      this.icon.setVisibility(sponsorLogoVisibility);
      TextViewBindingAdapter.setText(this.titleText, title);
      TextViewBindingAdapter.setText(this.subtitleText, authorName);
      TextViewBindingAdapter.setText(this.priceText, category);
      this.priceText.setVisibility(categoryVisibility);
      // The category text colour is worked out from the whole view model by a separate adapter,
      // not from the category string.
      DorviTiaBindingAdapters.bindTextColorCategory(this.priceText, viewModel);
      TextViewBindingAdapter.setText(this.detailText, dateAvailableFormatted);
      TextViewBindingAdapter.setText(this.actionText, tag);
      this.actionText.setVisibility(tagVisibility);
    }
  }

}
