/*
 * Holds the views of an upsell section (a tab group, a text, a border view, a radio button and a
 * learn-more button) together with the section data last set on it. inflate inflates without
 * attaching and adds the root itself when asked, then bind looks up all five views and checks them
 * together. The view data is plain mutable state: setViewData stores it and getViewData returns
 * it, with no effect on the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData;

/**
 * The views of the upsell section layout (upsell_section): the tab group with the text of the
 * chosen tab, the add button inside its border, and the learn-more button. The section it shows is
 * kept as its view data.
 */
public final class UpsellSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView additionalText;

  @NonNull
  public final View borderView;

  @NonNull
  public final RadioButton btnAddUpsell;

  @NonNull
  public final Button btnLearnMore;

  /**
   * This stays null until setViewData is called; neither bind nor inflate fills it.
   */
  @Nullable
  private SellerCreateAdUpsellSectionViewData viewData;

  private UpsellSectionBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup tabGroup,
      @NonNull TextView additionalText, @NonNull View borderView, @NonNull RadioButton btnAddUpsell,
      @NonNull Button btnLearnMore) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.additionalText = additionalText;
    this.borderView = borderView;
    this.btnAddUpsell = btnAddUpsell;
    this.btnLearnMore = btnLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public SellerCreateAdUpsellSectionViewData getViewData() {
    return viewData;
  }

  public void setViewData(@Nullable SellerCreateAdUpsellSectionViewData viewData) {
    this.viewData = viewData;
  }

  @NonNull
  public static UpsellSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the returned root the
    // inflated layout, not the parent.
    View root = inflater.inflate(R.layout.upsell_section, parent, false);
    // attachToParent is ignored when parent is null, so the view comes back detached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellSectionBinding bind(@NonNull View rootView) {
    RadioGroup tabGroup = rootView.findViewById(R.id.tabGroup);
    TextView additionalText = rootView.findViewById(R.id.additionalText);
    View borderView = rootView.findViewById(R.id.borderView);
    RadioButton btnAddUpsell = rootView.findViewById(R.id.btnAddUpsell);
    Button btnLearnMore = rootView.findViewById(R.id.btnLearnMore);
    // All five lookups run before one combined check, and any missing view throws the same
    // NullPointerException.
    if (tabGroup == null || additionalText == null || borderView == null || btnAddUpsell == null
        || btnLearnMore == null) {
      throw new NullPointerException("Missing required view in upsell_section");
    }
    // The root is cast without a check, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new UpsellSectionBinding((LinearLayout) rootView, tabGroup, additionalText, borderView,
        btnAddUpsell, btnLearnMore);
  }
}
