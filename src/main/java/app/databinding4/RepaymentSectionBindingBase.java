/*
 * Abstract data binding for a repayment section layout. It exposes two constraint barriers, two
 * ConstraintLayouts, an icon, a divider and eight text views as final fields, plus a bindable
 * RepaymentViewModel. The subclass RepaymentSectionBindingImpl implements setViewModel, and
 * getViewModel reads the same protected field back. inflate inflates the layout and passes it to
 * bind, which constructs RepaymentSectionBindingImpl with the default component, so callers reach
 * the concrete class only through these factories.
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
 * Views and variables of the repayment_section_base layout, which RepaymentSectionBindingImpl binds.
 */
public abstract class RepaymentSectionBindingBase extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers whose position follows the views they reference.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier repaymentPrimaryBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier repaymentSecondaryBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout repaymentContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView repaymentView;

  @NonNull
  public final android.widget.TextView repaymentDescriptionView;

  @NonNull
  public final android.widget.TextView quoteButtonTitleView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.ImageView repaymentIcon;

  @NonNull
  public final android.widget.TextView disclaimerButtonTitleView;

  @NonNull
  public final android.widget.TextView comparisonRateDescriptionView;

  @NonNull
  public final android.widget.TextView footerTextView;

  @NonNull
  public final android.widget.TextView comparisonRateView;

  @NonNull
  public final android.view.View repaymentDivider;

  /**
   * Protected, so the subclass can read it during binding; callers reach it only through
   * getViewModel and setViewModel.
   */
  @Bindable
  protected repayment.RepaymentViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * remaining arguments must follow the order of the fields assigned below.
   */
  protected RepaymentSectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier repaymentPrimaryBarrier, androidx.constraintlayout.widget.Barrier repaymentSecondaryBarrier, androidx.constraintlayout.widget.ConstraintLayout repaymentContent, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView repaymentView, android.widget.TextView repaymentDescriptionView, android.widget.TextView quoteButtonTitleView, android.widget.TextView titleView, android.widget.ImageView repaymentIcon, android.widget.TextView disclaimerButtonTitleView, android.widget.TextView comparisonRateDescriptionView, android.widget.TextView footerTextView, android.widget.TextView comparisonRateView, android.view.View repaymentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.repaymentPrimaryBarrier = repaymentPrimaryBarrier;
    this.repaymentSecondaryBarrier = repaymentSecondaryBarrier;
    this.repaymentContent = repaymentContent;
    this.container = container;
    this.repaymentView = repaymentView;
    this.repaymentDescriptionView = repaymentDescriptionView;
    this.quoteButtonTitleView = quoteButtonTitleView;
    this.titleView = titleView;
    this.repaymentIcon = repaymentIcon;
    this.disclaimerButtonTitleView = disclaimerButtonTitleView;
    this.comparisonRateDescriptionView = comparisonRateDescriptionView;
    this.footerTextView = footerTextView;
    this.comparisonRateView = comparisonRateView;
    this.repaymentDivider = repaymentDivider;
  }

  public abstract void setViewModel(@Nullable repayment.RepaymentViewModel viewModel);

  @Nullable
  public repayment.RepaymentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to RepaymentSectionBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static RepaymentSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is used only for layout params, and attaching happens below; attachToRoot true with
    // a null root throws NullPointerException.
    View view = inflater.inflate(LayoutIds.repaymentSectionBase, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RepaymentSectionBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentSectionBindingBase bind(@NonNull View view) {
    // Every call creates RepaymentSectionBindingImpl with DataBindingUtil's default component.
    return new RepaymentSectionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
