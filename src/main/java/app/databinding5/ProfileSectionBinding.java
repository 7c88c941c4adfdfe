/*
 * Abstract binding for the profile section card, exposing its icon, progress bar, title, subtitle
 * and clickable container as final fields. It also holds the listener and the profile section view
 * data as bindable variables. inflate creates the binding for LayoutIds.profile_section through
 * ViewDataBinding.inflateInternal, using the default binding component unless one is passed. The
 * setters are abstract so the subclass can mark what changed, and getProfileSection returns the
 * stored view data, which is null before one is set.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ProfileSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected MyAccountFragment.AccountItemsClickHandler mListener;

  @Bindable
  protected ProfileSectionViewData mProfileSection;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Assigns each view from its parameter; the subclass passes them by index from its bindings
   * array.
   */
  protected ProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ProgressBar progress, TextView subtitle, TextView title,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progress = progress;
    this.subtitle = subtitle;
    this.title = title;
    this.container = container;
  }

  @NonNull
  public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form using the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile section layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<ProfileSectionBinding>inflateInternal(inflater, LayoutIds.profile_section, root, attachToRoot, component);
  }

  public abstract void setListener(@Nullable MyAccountFragment.AccountItemsClickHandler listener);

  public abstract void setProfileSection(@Nullable ProfileSectionViewData profileSection);

  @Nullable
  public ProfileSectionViewData getProfileSection() {
    return mProfileSection;
  }
}
