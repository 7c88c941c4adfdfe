/*
 * Holds the drave_dex section's ConstraintLayout container and its DraveDexSectionVD variable.
 * DraveDexBindingImpl sets that variable through the abstract setter, and getDraveDex returns it.
 * Inflation builds the view detached, adds it to the parent only when asked, and hands it to bind,
 * which creates a DraveDexBindingImpl with the default component.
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
 * Views and variables of the drave_dex_section layout, which DraveDexBindingImpl binds.
 */
public abstract class DraveDexBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @Bindable
  protected au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD draveDex;

  protected DraveDexBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDraveDex(@Nullable au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD draveDex);

  @Nullable
  public au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD getDraveDex() {
    return draveDex;
  }

  /**
   * Inflates the layout and binds it straight to DraveDexBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static DraveDexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params at this point. When attachToRoot is true, root must be
    // non-null, since addView is called on it.
    View view = inflater.inflate(LayoutIds.draveDexSection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DraveDexBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraveDexBinding bind(@NonNull View view) {
    return new DraveDexBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
