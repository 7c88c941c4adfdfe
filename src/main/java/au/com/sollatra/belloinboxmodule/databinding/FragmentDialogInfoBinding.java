/*
 * Binds the fragment_dialog_info layout, a ConstraintLayout root with four TextViews, to public
 * final fields. inflate creates the tree, and bind finds each TextView by id in turn. A layout
 * missing any of them fails fast with a NullPointerException naming it. This binding holds no
 * nested binding for included sections.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentDialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogInfoFirstText;

  @NonNull
  public final TextView dialogInfoSecondText;

  @NonNull
  public final TextView dialogInfoThirdText;

  @NonNull
  public final TextView titleDialogInfo;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentDialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogInfoFirstText, @NonNull TextView dialogInfoSecondText,
      @NonNull TextView dialogInfoThirdText, @NonNull TextView titleDialogInfo) {
    this.rootView = rootView;
    this.dialogInfoFirstText = dialogInfoFirstText;
    this.dialogInfoSecondText = dialogInfoSecondText;
    this.dialogInfoThirdText = dialogInfoThirdText;
    this.titleDialogInfo = titleDialogInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing,
    // and later views are not searched.
    missingId: {
      id = ResourceIds.IdResources.dialogInfoFirstText;
      TextView dialogInfoFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoFirstText == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.dialogInfoSecondText;
      TextView dialogInfoSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoSecondText == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.dialogInfoThirdText;
      TextView dialogInfoThirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoThirdText == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.titleDialogInfo;
      TextView titleDialogInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDialogInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDialogInfoBinding((ConstraintLayout) rootView, dialogInfoFirstText,
          dialogInfoSecondText, dialogInfoThirdText, titleDialogInfo);
    }
    // Resolves the id to its name. For example, with three texts found but titleDialogInfo absent,
    // the message names titleDialogInfo's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
