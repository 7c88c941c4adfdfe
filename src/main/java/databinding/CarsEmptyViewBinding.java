/*
 * Holds the title and try-again button of cars_empty_view. inflate inflates the layout without
 * attaching it, adds it to the parent only when asked to, and hands the root to bind, which checks
 * that both views exist before it builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the empty-garage layout (cars_empty_view): its title and the try-again button.
 */
public final class CarsEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgainButton;

  private CarsEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate, so callers must always give the parent and whether to attach; the
   * root is added only when attachToParent is true and parent is non-null.
   */
  @NonNull
  public static CarsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cars_empty_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsEmptyViewBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    Button tryAgainButton = rootView.findViewById(R.id.tryAgainButton);
    // Both lookups run before the check. The message names the title id when the title is missing
    // and the button id otherwise, so when both are missing only the title is reported.
    if (title == null || tryAgainButton == null) {
      throw new NullPointerException("Missing required view in cars_empty_view: "
          + rootView.getResources().getResourceName(title == null ? R.id.title : R.id.tryAgainButton));
    }
    // The root must be a LinearLayout or the cast throws.
    return new CarsEmptyViewBinding((LinearLayout) rootView, title, tryAgainButton);
  }
}
