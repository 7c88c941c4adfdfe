/*
 * Abstract binding for the text section layout, with a title view, a content layout and one
 * bindable ReportAdViewModel. A subclass implements setViewModel, and inflate builds the binding
 * from LayoutIds.textSection.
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

import app.ui.reportad.ReportAdViewModel;
import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextSectionBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  @Bindable
  protected ReportAdViewModel viewModel;

  /**
   * Returns the last view model stored by the subclass's setter, or null before any was set.
   */
  public ReportAdViewModel getViewModel() {
      return viewModel;
  }

  /**
   * Subclasses must pass the title view before the content layout.
   */
  protected TextSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(ReportAdViewModel viewModel);

  public static TextSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This overload takes an explicit component and is deprecated; the three-argument version
    // passes DataBindingUtil's default component instead.
    return ViewDataBinding.<TextSectionBinding>inflateInternal(inflater, LayoutIds.textSection, root, attachToRoot, component);
  }
}
