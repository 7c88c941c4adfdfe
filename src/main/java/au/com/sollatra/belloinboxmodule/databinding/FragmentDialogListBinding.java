/*
 * Binds the fragment_dialog_list layout: the included title and buttons sections become nested
 * bindings, and the RecyclerView becomes a plain field. inflate builds the tree and calls bind,
 * which looks up the buttons, then the title, then the list, wrapping each included section as
 * soon as it is found. The first absent view stops bind with a NullPointerException naming its id.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentDialogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentDialogButtonsBinding contentDialogButtons;

  @NonNull
  public final ContentDialogTitleBinding contentDialogTitle;

  /**
   * The RecyclerView is exposed as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewDialog;

  private FragmentDialogListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentDialogButtonsBinding contentDialogButtons,
      @NonNull ContentDialogTitleBinding contentDialogTitle,
      @NonNull RecyclerView recyclerViewDialog) {
    this.rootView = rootView;
    this.contentDialogButtons = contentDialogButtons;
    this.contentDialogTitle = contentDialogTitle;
    this.recyclerViewDialog = recyclerViewDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params; addView below
    // attaches it when asked.
    View root = inflater.inflate(ResourceIds.layout.fragment_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and leaves id at the missing view. For example, when
    // contentDialogButtons is absent, no nested binding is built at all.
    missingId: {
      id = ResourceIds.IdResources.contentDialogButtons;
      View contentDialogButtons = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogButtons == null) {
        break missingId;
      }
      ContentDialogButtonsBinding binding_contentDialogButtons = ContentDialogButtonsBinding.bind(contentDialogButtons);

      id = ResourceIds.IdResources.contentDialogTitle;
      View contentDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDialogTitle == null) {
        break missingId;
      }
      ContentDialogTitleBinding binding_contentDialogTitle = ContentDialogTitleBinding.bind(contentDialogTitle);

      id = ResourceIds.IdResources.recyclerViewDialog;
      RecyclerView recyclerViewDialog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout.
      return new FragmentDialogListBinding((ConstraintLayout) rootView, binding_contentDialogButtons,
          binding_contentDialogTitle, recyclerViewDialog);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
