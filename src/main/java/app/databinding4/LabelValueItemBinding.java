/*
 * Abstract binding for a label-and-value row, with two public TextViews and one bindable
 * LabelValueItemViewData. LabelValueItemBindingImpl implements setViewData and writes the view
 * data's title and value into those views.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo.LabelValueItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class LabelValueItemBinding extends ViewDataBinding {

  public final TextView label;

  public final TextView value;

  @Bindable
  protected LabelValueItemViewData viewData;

  /**
   * Only assigns the two text views. The layout root is not stored here, so a subclass that needs
   * it keeps its own reference.
   */
  protected LabelValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setViewData(LabelValueItemViewData viewData);

  /**
   * Inflates LayoutIds.labelValueItem with the default binding component.
   */
  public static LabelValueItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelValueItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LabelValueItemBinding>inflateInternal(inflater, LayoutIds.labelValueItem, root, attachToRoot, component);
  }
}
