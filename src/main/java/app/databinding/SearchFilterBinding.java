/*
 * Abstract data-binding holder for a search filter layout. It exposes seventeen views as final
 * fields: LinearLayouts, a RelativeLayout, the ConstraintLayout root, TextView labels, an
 * AppCompatSpinner, and the EditTexts minInput and maxInput. No bindable variables are declared.
 * The static bind methods attach a binding to an already inflated view through the data-binding
 * runtime, and SearchFilterBindingImpl supplies the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatSpinner labelOne;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The layout's root view, which is slot 0 in SearchFilterBindingImpl's bindings array and the
   * one whose tag that class clears.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView maxLabel2;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout rangeLayout;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final EditText minInput;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final EditText maxInput;

  @NonNull
  public final LinearLayout extrasLayout;

  @NonNull
  public final TextView extrasLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView actionLabel;

  /**
   * The seventeen view arguments are assigned by position. Four share LinearLayout and eight share
   * TextView, so a reordered call still compiles but wires the wrong views.
   */
  protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout, AppCompatSpinner labelOne, RelativeLayout mainLayout,
      ConstraintLayout rootLayout, TextView maxLabel2, TextView labelTwo, LinearLayout rangeLayout,
      TextView minLabel, EditText minInput, TextView maxLabel, LinearLayout unitLayout,
      TextView unitLabel, EditText maxInput, LinearLayout extrasLayout, TextView extrasLabel,
      TextView footerLabel, TextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.labelOne = labelOne;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
    this.maxLabel2 = maxLabel2;
    this.labelTwo = labelTwo;
    this.rangeLayout = rangeLayout;
    this.minLabel = minLabel;
    this.minInput = minInput;
    this.maxLabel = maxLabel;
    this.unitLayout = unitLayout;
    this.unitLabel = unitLabel;
    this.maxInput = maxInput;
    this.extrasLayout = extrasLayout;
    this.extrasLabel = extrasLabel;
    this.footerLabel = footerLabel;
    this.actionLabel = actionLabel;
  }

  @NonNull
  public static SearchFilterBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id over the given view;
    // the cast assumes that binding extends SearchFilterBinding.
    return (SearchFilterBinding)bind(component, view, LargeResourceIds.SEARCH_FILTER);
  }
}
