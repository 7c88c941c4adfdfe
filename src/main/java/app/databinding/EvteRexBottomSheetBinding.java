/*
 * View binding for a bottom sheet layout. bind looks up five child views by id and requires only
 * keyView and valueView. The title, the disclaimer and the close button may be absent and are then
 * null in the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewComponent.DisclaimerEditorialSectionViewComponent;

/**
 * Binding of the evte_rex_sheet layout: its root and the views callers reach by id.
 */
public final class EvteRexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable: bind stores whatever the lookup returns, so callers must null-check this field.
   */
  @Nullable
  public final TextView titleView;

  /**
   * Required: without it, bind throws.
   */
  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  /**
   * May be null, just like the title and the close button.
   */
  @Nullable
  public final DisclaimerEditorialSectionViewComponent disclaimerView;

  @Nullable
  public final View closeButton;

  /**
   * Private, so the only way to build an instance is bind.
   */
  private EvteRexBottomSheetBinding(@NonNull View rootView, @Nullable TextView titleView, @NonNull TextView keyView, @NonNull TextView valueView, @Nullable DisclaimerEditorialSectionViewComponent disclaimerView, @Nullable View closeButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.keyView = keyView;
    this.valueView = valueView;
    this.disclaimerView = disclaimerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvteRexBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id that is currently being looked up, so that after a break it names the missing
    // required view.
    int id;
    missingId: {
      // There is no null check after this lookup, so a missing title does not stop bind.
      id = ViewResources.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      id = ViewResources.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      // Only keyView and valueView can trigger a break here.
      if (keyView == null) {
        break missingId;
      }
      id = ViewResources.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }
      id = ViewResources.disclaimerView;
      DisclaimerEditorialSectionViewComponent disclaimerView = ViewBindings.findChildViewById(rootView, id);
      // The last lookup, which is also unchecked, so bind then always returns.
      id = ViewResources.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      return new EvteRexBottomSheetBinding(rootView, titleView, keyView, valueView, disclaimerView, closeButton);
    }
    // getResourceName gives the package:type/name form of the missing required id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
