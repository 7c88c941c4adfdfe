/*
 * Declares the sixteen views of the header_section_base layout and its viewModel variable, and
 * creates bindings for it. The inflate methods and bind all construct HeaderSectionBindingImpl,
 * which supplies the views to the constructor here and implements setViewModel. The views are
 * public final fields, set once at construction. The view model is a protected field read back
 * through getViewModel.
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
 * Views and variables of the header_section_base layout, which HeaderSectionBindingImpl binds.
 */
public abstract class HeaderSectionBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerContent;

  @NonNull
  public final android.widget.LinearLayout headerInfoRow;

  @NonNull
  public final android.widget.LinearLayout headerPriceRow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerPriceLayout;

  @NonNull
  public final android.widget.LinearLayout headerStatusRow;

  @NonNull
  public final android.widget.LinearLayout headerSiloRow;

  @NonNull
  public final android.widget.LinearLayout headerTopRow;

  @NonNull
  public final android.widget.TextView stateView;

  @NonNull
  public final android.widget.TextView headerLabel;

  @NonNull
  public final android.widget.TextView preInfoView;

  @NonNull
  public final android.widget.TextView saleStatusView;

  @NonNull
  public final android.widget.TextView priceView;

  @NonNull
  public final android.widget.TextView siloView;

  /**
   * Typed as AppCompatTextView, unlike the other text views here, so callers can use its AppCompat
   * methods without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView postInfoView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.view.View headerDivider;

  /**
   * Null until a value is stored. getViewModel returns it as is.
   */
  @Bindable
  protected header.HeaderSectionViewModel viewModel;

  /**
   * Receives every view in the order the subclass maps them. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected HeaderSectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout headerContent, android.widget.LinearLayout headerInfoRow, android.widget.LinearLayout headerPriceRow, androidx.constraintlayout.widget.ConstraintLayout headerPriceLayout, android.widget.LinearLayout headerStatusRow, android.widget.LinearLayout headerSiloRow, android.widget.LinearLayout headerTopRow, android.widget.TextView stateView, android.widget.TextView headerLabel, android.widget.TextView preInfoView, android.widget.TextView saleStatusView, android.widget.TextView priceView, android.widget.TextView siloView, androidx.appcompat.widget.AppCompatTextView postInfoView, android.widget.TextView titleView, android.view.View headerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContent = headerContent;
    this.headerInfoRow = headerInfoRow;
    this.headerPriceRow = headerPriceRow;
    this.headerPriceLayout = headerPriceLayout;
    this.headerStatusRow = headerStatusRow;
    this.headerSiloRow = headerSiloRow;
    this.headerTopRow = headerTopRow;
    this.stateView = stateView;
    this.headerLabel = headerLabel;
    this.preInfoView = preInfoView;
    this.saleStatusView = saleStatusView;
    this.priceView = priceView;
    this.siloView = siloView;
    this.postInfoView = postInfoView;
    this.titleView = titleView;
    this.headerDivider = headerDivider;
  }

  /**
   * Abstract, so the concrete binding that bind constructs supplies the storage and rebind
   * behaviour.
   */
  public abstract void setViewModel(@Nullable header.HeaderSectionViewModel viewModel);

  @Nullable
  public header.HeaderSectionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to HeaderSectionBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated unattached so the return value is the layout's root. root only provides layout
    // parameters.
    View view = inflater.inflate(LayoutIds.headerSectionBase, root, false);
    // With attachToRoot true, root must be non-null or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderSectionBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBindingBase bind(@NonNull View view) {
    // Always constructs HeaderSectionBindingImpl with the app-wide default component, which is
    // null unless one has been set.
    return new HeaderSectionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
