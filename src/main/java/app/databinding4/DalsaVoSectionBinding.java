/*
 * Declares the fourteen views of the dalsa_vo section and its FinanceAdV2ViewModel variable, as
 * the base that DalsaVoSectionBindingImpl2 fills in. The protected constructor only stores the
 * views it receives, already found and cast by the subclass. The subclass's setViewModel writes
 * the view model, and getViewModel reads it back. The static inflate overloads inflate the layout
 * without attaching it, add it to the parent when asked, and pass the view to bind, which always
 * builds a DalsaVoSectionBindingImpl2 with the default binding component.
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
 * Views and variables of the dalsa_vo_section layout, which DalsaVoSectionBindingImpl2 binds.
 */
public abstract class DalsaVoSectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sectionContent;

  @NonNull
  public final au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent disclosureDalsaVo;

  @NonNull
  public final android.widget.FrameLayout dalsaVoContainer;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.ImageView badgeImage;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final android.widget.TextView detailText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @Bindable
  protected app.zalvizo.view.FinanceAdV2ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given, in this order.
   */
  protected DalsaVoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, com.google.android.material.card.MaterialCardView cardView, android.widget.RelativeLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout sectionContent, au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent disclosureDalsaVo, android.widget.FrameLayout dalsaVoContainer, android.widget.TextView statusText, android.widget.ImageView badgeImage, android.widget.TextView subtitleText, android.widget.LinearLayout footerLayout, android.widget.TextView detailText, android.widget.TextView priceText, android.widget.TextView titleText, android.widget.ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.sectionContent = sectionContent;
    this.disclosureDalsaVo = disclosureDalsaVo;
    this.dalsaVoContainer = dalsaVoContainer;
    this.statusText = statusText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.detailText = detailText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable app.zalvizo.view.FinanceAdV2ViewModel viewModel);

  @Nullable
  public app.zalvizo.view.FinanceAdV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and binds it straight to DalsaVoSectionBindingImpl2, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static DalsaVoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with false lets the inflater take layout params from root while the attaching
    // happens on the next line. When attachToRoot is true, root must not be null, because addView
    // is called on it.
    View view = inflater.inflate(LayoutIds.dalsaVoSection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DalsaVoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalsaVoSectionBinding bind(@NonNull View view) {
    // Each call creates a new binding object for the view and uses the default component from
    // DataBindingUtil.
    return new DalsaVoSectionBindingImpl2(DataBindingUtil.getDefaultComponent(), view);
  }
}
