/*
 * Looks up the nine required views of the call-connect sheet under a root LinearLayout and holds
 * them as typed fields. bind is the only way in. It resolves ids in a fixed order and stops at the
 * first one not found, reporting its resource name. Otherwise it casts each found view by its
 * position into the constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the call-connect sheet (enquiry_talle_van_layout): title and help text, the number
 * to call, the connect code with its label, the disclaimers and the two action buttons.
 */
public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView talleVanTitle;

  @NonNull
  public final TextView talleVanSubtitle;

  @NonNull
  public final TextView talleVanNumberDisplay;

  @NonNull
  public final TextView talleVanCodeText;

  @NonNull
  public final TextView talleVanCodeDisplay;

  @NonNull
  public final TextView talleVanCode;

  @NonNull
  public final TextView talleVanDisclaimers;

  @NonNull
  public final Button talleVanPrimaryButton;

  @NonNull
  public final Button talleVanSecondaryButton;

  private ImageTextRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView talleVanTitle,
      @NonNull TextView talleVanSubtitle,
      @NonNull TextView talleVanNumberDisplay,
      @NonNull TextView talleVanCodeText,
      @NonNull TextView talleVanCodeDisplay,
      @NonNull TextView talleVanCode,
      @NonNull TextView talleVanDisclaimers,
      @NonNull Button talleVanPrimaryButton,
      @NonNull Button talleVanSecondaryButton) {
    this.rootView = rootView;
    this.talleVanTitle = talleVanTitle;
    this.talleVanSubtitle = talleVanSubtitle;
    this.talleVanNumberDisplay = talleVanNumberDisplay;
    this.talleVanCodeText = talleVanCodeText;
    this.talleVanCodeDisplay = talleVanCodeDisplay;
    this.talleVanCode = talleVanCode;
    this.talleVanDisclaimers = talleVanDisclaimers;
    this.talleVanPrimaryButton = talleVanPrimaryButton;
    this.talleVanSecondaryButton = talleVanSecondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // The order here is the order of the constructor's parameters. Slots 0 to 6 are cast to
    // TextView and slots 7 and 8 to Button, so adding or moving an id means changing the casts
    // below to match.
    int[] ids = {R.id.talleVanTitle, R.id.talleVanSubtitle, R.id.talleVanNumberDisplay, R.id.talleVanCodeText, R.id.talleVanCodeDisplay, R.id.talleVanCode, R.id.talleVanDisclaimers, R.id.talleVanPrimaryButton, R.id.talleVanSecondaryButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // Fails fast on the first absent id. With both buttons missing, for example, only
      // talleVanPrimaryButton is named.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view in enquiry_talle_van_layout: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A found view of the wrong class fails here with a ClassCastException, as does a root that is
    // not a LinearLayout.
    return new ImageTextRowBinding((LinearLayout) rootView,
        (TextView) views[0],
        (TextView) views[1],
        (TextView) views[2],
        (TextView) views[3],
        (TextView) views[4],
        (TextView) views[5],
        (TextView) views[6],
        (Button) views[7],
        (Button) views[8]);
  }
}
