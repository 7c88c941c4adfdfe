/*
 * Holds typed references to a check box and an image inside a ConstraintLayout root, obtained
 * either by inflating the check-box-image layout or by binding an existing view. bind requires
 * both children. The first one missing, checking the check box before the image, is reported by
 * resource name in a NullPointerException.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.AppResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CheckBoxImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  private CheckBoxImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.checkBoxImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the failure message names the view that was absent.
    missingId: {
      id = AppResources.ViewResources.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.ViewResources.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new CheckBoxImageBinding((ConstraintLayout) rootView, checkBox, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
