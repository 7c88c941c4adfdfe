/*
 * Holds the container and label views of the item label layout plus one bindable item. The binding
 * is built through static inflate methods keyed on LayoutIds.itemLabel.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.editorial.EditorialSolnoBexViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Abstract data-binding base for a heading label. Subclasses fill label from an
 * EditorialSolnoBexViewModel.
 */
@Instrumented
public abstract class ItemLabelBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final TextView label;

  @Bindable
  protected EditorialSolnoBexViewModel item;

  /**
   * Stores the two views. The base class keeps the binding component, root and observable slot
   * count.
   */
  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  public abstract void setItem(EditorialSolnoBexViewModel item);

  /**
   * Passes the default binding component to the four-argument overload, which does the inflation.
   */
  public static ItemLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the returned root is not yet a child of root, so the caller adds it.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, LayoutIds.itemLabel, root, attachToRoot, component);
  }
}
