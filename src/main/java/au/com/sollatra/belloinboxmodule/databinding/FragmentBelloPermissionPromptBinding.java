/*
 * Wraps the permission prompt layout, whose root is a ComposeView and which has no child views to
 * look up. Both inflate overloads inflate it and call bind, which casts the root and stores it
 * twice: as the private root and as permissionsComposeView.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloPermissionPromptBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView permissionsComposeView;

  private FragmentBelloPermissionPromptBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView permissionsComposeView) {
    this.rootView = rootView;
    this.permissionsComposeView = permissionsComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below only when requested, and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloPermissionPromptBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ComposeView permissionsComposeView = (ComposeView) rootView;

    return new FragmentBelloPermissionPromptBinding((ComposeView) rootView,
        permissionsComposeView);
  }
}
