/*
 * Binds the fragment_dialog_edit layout: the two included sections become nested bindings, and a
 * TextInputLayout and a TextInputEditText become plain fields. inflate builds the view tree and
 * delegates to bind, which checks the four children in a fixed order and stops at the first one
 * that is absent. The error then names that child's id, so callers get a NullPointerException
 * rather than a binding with null fields.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentDialogEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentDialogButtonsBinding contentDialogButtons;

  @NonNull
  public final ContentDialogTitleBinding contentDialogTitle;

  @NonNull
  public final TextInputEditText editTextDialog;

  @NonNull
  public final TextInputLayout textInputLayoutDialog;

  private FragmentDialogEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentDialogButtonsBinding contentDialogButtons,
      @NonNull ContentDialogTitleBinding contentDialogTitle,
      @NonNull TextInputEditText editTextDialog,
      @NonNull TextInputLayout textInputLayoutDialog) {
    this.rootView = rootView;
    this.contentDialogButtons = contentDialogButtons;
    this.contentDialogTitle = contentDialogTitle;
    this.editTextDialog = editTextDialog;
    this.textInputLayoutDialog = textInputLayoutDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the null-parent addView path is
    // never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching waits for the check
    // below.
    View root = inflater.inflate(ResourceIds.layout.fragment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEditBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. Each failed lookup breaks out with id still set to the view that
    // was not found, skipping the remaining lookups and the constructor.
    missingId: {
      id = ResourceIds.IdResources.contentDialogButtons;
      View contentDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogButtons == null) {
        break missingId;
      }
      // The nested bind is called only after the null check has passed, so it never receives a
      // null view.
      ContentDialogButtonsBinding binding_contentDialogButtons = ContentDialogButtonsBinding.bind(contentDialogButtons);

      id = ResourceIds.IdResources.contentDialogTitle;
      View contentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogTitle == null) {
        break missingId;
      }
      ContentDialogTitleBinding binding_contentDialogTitle = ContentDialogTitleBinding.bind(contentDialogTitle);

      id = ResourceIds.IdResources.editTextDialog;
      TextInputEditText editTextDialog = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDialog == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textInputLayoutDialog;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // TextInputLayout.
      TextInputLayout textInputLayoutDialog = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDialog == null) {
        break missingId;
      }

      return new FragmentDialogEditBinding((RelativeLayout) rootView, binding_contentDialogButtons,
          binding_contentDialogTitle, editTextDialog, textInputLayoutDialog);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing editTextDialog after both sections are found yields that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
