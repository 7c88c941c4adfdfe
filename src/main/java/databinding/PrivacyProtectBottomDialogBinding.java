/*
 * Holds direct references to the four views of a sheet whose root is a LinearLayout, looked up
 * once by bind so callers need not search for them again. bind checks the ids in a fixed order and
 * stops at the first one missing, naming its resource in the exception. The constructor is
 * private, so bind is the only way to get an instance.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the privacy-protected call sheet (privacy_protect_bottom_dialog): the title, the
 * number shown, and the call and cancel buttons.
 */
public final class PrivacyProtectBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button cancelButton;

  private PrivacyProtectBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView numberText, @NonNull Button callButton,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.numberText = numberText;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyProtectBottomDialogBinding bind(@NonNull View rootView) {
    // The order of this array fixes the indexes read below: views[0] is the title, 1 the number, 2
    // the call button and 3 the cancel button, so reordering it without the casts puts a view in
    // the wrong field or throws ClassCastException.
    int[] ids = {R.id.titleText, R.id.numberText, R.id.callButton, R.id.cancelButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view in privacy_protect_bottom_dialog: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root is cast without a check, so binding a view whose root is not a LinearLayout throws
    // ClassCastException.
    return new PrivacyProtectBottomDialogBinding((LinearLayout) rootView, (TextView) views[0],
        (TextView) views[1], (Button) views[2], (Button) views[3]);
  }
}
