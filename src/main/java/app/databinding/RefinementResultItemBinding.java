package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LargeResourceIds;

import au.com.sollatra.basemodule.widget.cardview.CSCardView;
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Declares the abstract binding for a refinement result card: a CSCardView with header and content
 * ConstraintLayouts, two RecyclerViews, icons, a remove button, a count label and separators, plus
 * a bindable RefinementResultItemDataView. Both inflate overloads route through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the concrete subclass,
 * and that subclass passes views into this constructor. Several constructor parameters are stored
 * in fields with other names, so code written against the layout ids must use the field names.
 */
@Instrumented
public abstract class RefinementResultItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CSCardView cardView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton itemRemoveRefinementItem;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView itemAddMoreRefinementButton;

  @NonNull
  public final ImageView iconRefinement;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout buySearchBaseContainer;

  @NonNull
  public final ConstraintLayout buySearchItemContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final View divider;

  /**
   * Only setViewModel, implemented by the subclass, assigns this; it may be null.
   */
  @Bindable
  protected RefinementResultItemDataView viewModel;

  /**
   * Subclasses must pass views in exactly this order, because each argument lands in a fixed
   * field.
   */
  protected RefinementResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CSCardView cardView, View divider, RecyclerView itemsList,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleText,
      RecyclerView filtersList, View separator, ImageView iconOne, ImageView iconTwo,
      ConstraintLayout footerLayout, ImageView arrowIcon, ImageButton closeButton,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardView = cardView;
    this.divider = divider;
    this.itemsList = itemsList;
    // The headerLayout argument is stored as buySearchItemContainer and contentLayout as
    // buySearchBaseContainer.
    this.buySearchItemContainer = headerLayout;
    this.buySearchBaseContainer = contentLayout;
    this.titleText = titleText;
    this.filtersList = filtersList;
    this.separator = separator;
    // iconOne becomes iconRefinement, iconTwo becomes itemAddMoreRefinementButton, and closeButton
    // below becomes itemRemoveRefinementItem.
    this.iconRefinement = iconOne;
    this.itemAddMoreRefinementButton = iconTwo;
    this.footerLayout = footerLayout;
    this.arrowIcon = arrowIcon;
    this.itemRemoveRefinementItem = closeButton;
    this.countText = countText;
  }

  /**
   * Subclasses store the view model, mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable RefinementResultItemDataView viewModel);

  @NonNull
  public static RefinementResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefinementResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the refinement result item layout and returns its concrete binding,
    // attaching to parent only when attachToParent is true.
    return ViewDataBinding.<RefinementResultItemBinding>inflateInternal(inflater, LargeResourceIds.refinementResultItem, parent, attachToParent, component);
  }
}
