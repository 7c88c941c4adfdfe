/*
 * Declares the image, container and two text views of the image_text_base layout and creates
 * bindings for it; it has no bound variable. The inflate methods and bind all construct
 * ImageTextBindingImpl, which supplies the views to the constructor here.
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
 * Views and variables of the image_text_base layout, which ImageTextBindingImpl binds.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageTextImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView imageTextSubtitle;

  @NonNull
  public final android.widget.TextView imageTextTitle;

  /**
   * Receives the four views in the order the subclass maps them. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageTextImage, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView imageTextSubtitle, android.widget.TextView imageTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextImage = imageTextImage;
    this.container = container;
    this.imageTextSubtitle = imageTextSubtitle;
    this.imageTextTitle = imageTextTitle;
  }

  /**
   * Inflates the layout and binds it straight to ImageTextBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated unattached so the returned view is the layout's root. root only supplies layout
    // parameters.
    View view = inflater.inflate(LayoutIds.imageTextBase, root, false);
    // With attachToRoot true, root must be non-null or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImageTextBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBindingBase bind(@NonNull View view) {
    // Always constructs ImageTextBindingImpl with the app-wide default component.
    return new ImageTextBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
