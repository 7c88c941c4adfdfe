/*
 * Binds the fragment_dialog_message layout: a RelativeLayout root with a ConstraintLayout content
 * area, a message TextView, and the included title and buttons sections wrapped as nested
 * bindings. inflate creates the tree and passes it to bind, which checks the children in a fixed
 * order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentDialogMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final ContentDialogButtonsBinding contentDialogButtons;

  @NonNull
  public final ContentDialogTitleBinding contentDialogTitle;

  @NonNull
  public final TextView messageDialog;

  private FragmentDialogMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull ContentDialogButtonsBinding contentDialogButtons,
      @NonNull ContentDialogTitleBinding contentDialogTitle, @NonNull TextView messageDialog) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.contentDialogButtons = contentDialogButtons;
    this.contentDialogTitle = contentDialogTitle;
    this.messageDialog = messageDialog;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. Passing true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: constraintLayoutContent, buttons, title, messageDialog. A null at
    // any step breaks out with id still set to that step's id.
    missingId: {
      id = ResourceIds.IdResources.constraintLayoutContent;
      ConstraintLayout constraintLayoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.contentDialogButtons;
      View contentDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogButtons == null) {
        break missingId;
      }
      // The nested binding is built only after its view passed the null check above.
      ContentDialogButtonsBinding binding_contentDialogButtons = ContentDialogButtonsBinding.bind(contentDialogButtons);

      id = ResourceIds.IdResources.contentDialogTitle;
      View contentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogTitle == null) {
        break missingId;
      }
      ContentDialogTitleBinding binding_contentDialogTitle = ContentDialogTitleBinding.bind(contentDialogTitle);

      id = ResourceIds.IdResources.messageDialog;
      TextView messageDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentDialogMessageBinding((RelativeLayout) rootView, constraintLayoutContent,
          binding_contentDialogButtons, binding_contentDialogTitle, messageDialog);
    }
    // For example, if every view except messageDialog is found, id holds the messageDialog id, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
