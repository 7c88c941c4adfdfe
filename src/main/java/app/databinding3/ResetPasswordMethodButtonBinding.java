/*
 * Declares the references to a reset-password method button's icon and text views and two bindable
 * variables, the method item and a click listener. A concrete subclass implements the setters.
 * Inflation uses LayoutIds.resetPasswordMethodButton through ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;
import app.ui.callback.ItemBinder;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;
import resetpassword.ResetPasswordMethodsViewModel2;

@Instrumented
public abstract class ResetPasswordMethodButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView iconEnd;

  /**
   * The method item whose label, id and value the implementation shows in the text views and icon.
   */
  @Bindable
  protected ResetPasswordMethodsViewModel2 item;

  /**
   * Set through setClickListener and read back by getClickListener; the implementation reads it at
   * click time.
   */
  @Bindable
  protected ItemBinder listener;

  protected ResetPasswordMethodButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, MaterialTextView titleText,
      MaterialTextView subtitleText, ImageView iconEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconEnd = iconEnd;
  }

  public abstract void setItem(@Nullable ResetPasswordMethodsViewModel2 item);

  public abstract void setClickListener(@Nullable ItemBinder listener);

  @Nullable
  public ItemBinder getClickListener() {
    // Returns whatever was last stored, or null if no listener has been set.
    return listener;
  }

  @NonNull
  public static ResetPasswordMethodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @NonNull boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordMethodButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id inflates to a ResetPasswordMethodButtonBinding
    // subclass.
    return (ResetPasswordMethodButtonBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.resetPasswordMethodButton, root, attachToRoot, component);
  }
}
