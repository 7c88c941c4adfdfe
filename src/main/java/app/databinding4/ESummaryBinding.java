/*
 * Base binding for the esummary section. It keeps the summary TextView and the ESummaryViewModel
 * variable, lets ESummaryBindingImpl implement setViewModel, and provides inflate and bind helpers
 * that construct that class directly with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummaryViewModel;

/**
 * Binding of the esummary_section layout, bound to a ESummaryViewModel.
 */
public abstract class ESummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView summaryText;

  @Bindable
  protected ESummaryViewModel mViewModel;

  protected ESummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(@Nullable ESummaryViewModel viewModel);

  @Nullable
  public ESummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static ESummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used only for layout params at this point. Attaching happens next if
    // requested, and that requires a non-null root.
    View view = inflater.inflate(LayoutIds.esummarySection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ESummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESummaryBinding bind(@NonNull View view) {
    // Each call builds a fresh ESummaryBindingImpl around the view.
    return new ESummaryBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
