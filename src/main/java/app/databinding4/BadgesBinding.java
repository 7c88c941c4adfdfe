/*
 * Abstract data binding holder for the badges layout. It keeps final references to the root
 * RelativeLayout, the icon, three badge images, four badge texts and four layout groups, and it
 * declares two bindable variables. A generated subclass passes the view instances to the protected
 * constructor and implements both setters. Callers obtain an instance from inflate, which goes
 * through ViewDataBinding.inflateInternal with LayoutIds.badges and casts the result, so that
 * layout id must produce a subclass of this type.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD;

import ui.badges.BadgeViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.LayoutIds;

@Instrumented
public abstract class BadgesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout topBadgeLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RelativeLayout badgeLayoutOne;

  @NonNull
  public final RelativeLayout badgeLayoutTwo;

  @NonNull
  public final ImageView badgeImageOne;

  @NonNull
  public final ImageView badgeImageTwo;

  @NonNull
  public final TextView badgeTextOne;

  @NonNull
  public final ImageView badgeImageThree;

  @NonNull
  public final TextView badgeTextTwo;

  @NonNull
  public final TextView badgeTextThree;

  @NonNull
  public final TextView badgeTextFour;

  @NonNull
  public final ConstraintLayout badgeLayoutThree;

  @NonNull
  public final ConstraintLayout badgeLayoutFour;

  /**
   * Declared for data binding but never assigned here; setBadges, which the subclass implements,
   * takes a nullable argument, so null is an accepted value.
   */
  @Bindable
  protected BadgesVD badges;

  @Bindable
  protected BadgeViewModel badgeList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the observable registrations the
   * subclass may use; each view argument is stored as given into the field of the same name.
   */
  protected BadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, ConstraintLayout topBadgeLayout, ImageView badgeIcon,
      RelativeLayout badgeLayoutOne, RelativeLayout badgeLayoutTwo, ImageView badgeImageOne,
      ImageView badgeImageTwo, TextView badgeTextOne, ImageView badgeImageThree,
      TextView badgeTextTwo, TextView badgeTextThree, TextView badgeTextFour,
      ConstraintLayout badgeLayoutThree, ConstraintLayout badgeLayoutFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.topBadgeLayout = topBadgeLayout;
    this.badgeIcon = badgeIcon;
    this.badgeLayoutOne = badgeLayoutOne;
    this.badgeLayoutTwo = badgeLayoutTwo;
    this.badgeImageOne = badgeImageOne;
    this.badgeImageTwo = badgeImageTwo;
    this.badgeTextOne = badgeTextOne;
    this.badgeImageThree = badgeImageThree;
    this.badgeTextTwo = badgeTextTwo;
    this.badgeTextThree = badgeTextThree;
    this.badgeTextFour = badgeTextFour;
    this.badgeLayoutThree = badgeLayoutThree;
    this.badgeLayoutFour = badgeLayoutFour;
  }

  public abstract void setBadges(@Nullable BadgesVD badges);

  public abstract void setBadgeList(@Nullable BadgeViewModel badgeList);

  @NonNull
  public static BadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set through DataBindingUtil.setDefaultComponent,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The view is added to root only when attachToRoot is true; the cast fails with
    // ClassCastException if the inflated layout is bound to another binding class.
    return (BadgesBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.badges, root, attachToRoot, bindingComponent);
  }
}
