/*
 * View binding for a list item layout with a LinearLayout root, a label and an icon. inflate
 * creates the tree and passes it to bind. bind finds the label and then the icon, and throws
 * NullPointerException naming the first id it cannot find. The root serves as both rootView and
 * container.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.LayoutIds;
import app.cache.ViewResources;

@Instrumented
public final class TextIconItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  private TextIconItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIconItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so bind always receives the layout root;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.textIconItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextIconItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view; the label is
    // checked before the icon.
    missingId: {
      id = ViewResources.itemLabel;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewResources.itemIcon;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is used as the container without a lookup; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new TextIconItemBinding(container, label, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
