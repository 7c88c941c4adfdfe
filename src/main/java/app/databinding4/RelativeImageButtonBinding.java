/*
 * Abstract data binding for a layout with a RelativeLayout holding an ImageButton, bound to a
 * ContactSellerDealerViewModel. The bindable field is read through getViewData and written by the
 * subclass's setViewData. inflate hands the new view to bind, which constructs a
 * ContactSellerDealerSectionBinding with the default component, so these factories return no other
 * subclass.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the relative_image_button layout, which ContactSellerDealerSectionBinding binds.
 */
public abstract class RelativeImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout contactLayout;

  @NonNull
  public final android.widget.ImageButton contactButton;

  /**
   * The field is named model but is exposed as viewData through the getter and the abstract
   * setter.
   */
  @Bindable
  protected app.contactseller2.ContactSellerDealerViewModel model;

  protected RelativeImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout contactLayout, android.widget.ImageButton contactButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.contactButton = contactButton;
  }

  public abstract void setViewData(@Nullable app.contactseller2.ContactSellerDealerViewModel viewData);

  @Nullable
  public app.contactseller2.ContactSellerDealerViewModel getViewData() {
    return model;
  }

  /**
   * Inflates the layout and binds it straight to ContactSellerDealerSectionBinding, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static RelativeImageButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated detached, with the root used only for layout params; attachToRoot
    // true with a null root throws NullPointerException at addView.
    View view = inflater.inflate(LayoutIds.relativeImageButton, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RelativeImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeImageButtonBinding bind(@NonNull View view) {
    // Chooses ContactSellerDealerSectionBinding for every view passed in.
    return new ContactSellerDealerSectionBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
