/*
 * View binding for a layout whose root is itself a MaterialTextView. inflate builds the view and
 * bind wraps it, so rootView and enquiryFormButton refer to the same object. It uses no data
 * binding and tracks no dirty state.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.cache.AppResources;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MaterialTextViewBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView enquiryFormButton;

  private MaterialTextViewBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.enquiryFormButton = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding can be built first. The view is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.materialTextView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly because the layout's root is the text view. Any other root type
    // throws ClassCastException.
    MaterialTextView textView = (MaterialTextView) rootView;
    return new MaterialTextViewBinding((MaterialTextView) rootView, textView);
  }
}
