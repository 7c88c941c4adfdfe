/*
 * Declares the typed views of the in-house ads section (a container, a title text, a pager and an
 * indicator) and the bindable DortaVanSectionViewModel, with setViewModel left to the concrete
 * binding. Both inflate overloads end in bind, which builds a PagedCarouselBindingImpl on the
 * given view with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import app.viewmodel.inhouse.DortaVanSectionViewModel;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

/**
 * Binding of the view_component_section_in_house_ads layout, bound to a DortaVanSectionViewModel.
 */
public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerViewPager pager;

  @NonNull
  public final RecyclerViewPagerIndicator indicator;

  /**
   * Protected so the concrete binding can store what setViewModel receives; getViewModel returns
   * it as stored.
   */
  @Bindable
  protected DortaVanSectionViewModel viewModel;

  /**
   * The parameters come in a different order from the field declarations (indicator, then pager,
   * then titleText), so subclasses must pass the views in this order.
   */
  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerViewPagerIndicator indicator, RecyclerViewPager pager, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.pager = pager;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable DortaVanSectionViewModel viewModel);

  @Nullable
  public DortaVanSectionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached, then added to root by hand when attachToRoot is set, which needs a
    // non-null root.
    View view = inflater.inflate(LayoutIds.view_component_section_in_house_ads, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and gets no layout params from its XML root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View view) {
    return new PagedCarouselBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
