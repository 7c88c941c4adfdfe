/*
 * Holds typed references to the seven child views of a panel whose root is a `RelativeLayout`: an
 * icon, a button row, a close button, two buttons and two text lines. The static `bind` is the
 * only way to build it. It looks up each child under the given root in a fixed order and stops at
 * the first one that is absent. No instance ever exists with a missing view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ButtonPanelBinding(@NonNull final RelativeLayout root, @NonNull final ImageView icon,
      @NonNull final LinearLayout buttonRow, @NonNull final ImageButton closeButton,
      @NonNull final Button primaryButton, @NonNull final Button secondaryButton,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.root = root;
    this.icon = icon;
    this.buttonRow = buttonRow;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores the next ID in `id` before searching and breaks out on null. Lookups run in
    // the order icon, button row, close, primary, secondary, title, subtitle. For example, with
    // the icon and row present but no close button, control leaves the block with `id` equal to
    // `panelCloseButton`.
    missingId: {
      id = ViewIds.panelIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.panelButtonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ViewIds.panelCloseButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.panelPrimaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.panelSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.panelTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.panelSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root of the wrong type
      // throws `ClassCastException` only when every child was found.
      return new ButtonPanelBinding((RelativeLayout) rootView, icon, buttonRow, closeButton,
          primaryButton, secondaryButton, titleText, subtitleText);
    }
    // `getResourceName` turns the numeric ID into its readable resource name, so the exception
    // text identifies the absent view. An ID with no matching resource would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
