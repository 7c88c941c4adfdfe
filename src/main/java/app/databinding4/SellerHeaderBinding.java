/*
 * Abstract data binding for a seller header layout with avatar, name, status, subtitle, container
 * and divider views, plus two bindable values: a FenviNoViewModel header and a FenviNoView
 * profile. Subclasses must implement setHeader and setProfile, while getHeader and getProfile
 * return mHeader and mProfile as stored. Inflation resolves the concrete class from
 * LayoutIds.sellerHeader through inflateInternal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.author.viewmodel.FenviNoViewModel;
import app.view.editorial.FenviNoView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import de.hdodenhof.circleimageview.CircleImageView;

@Instrumented
public abstract class SellerHeaderBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final RelativeLayout badgeContainer;

  public final ConstraintLayout contentLayout;

  public final View divider;

  public final RelativeLayout headerContainer;

  public final TextView nameView;

  public final TextView statusView;

  public final TextView subtitle;

  @Bindable
  protected FenviNoViewModel mHeader;

  @Bindable
  protected FenviNoView mProfile;

  /**
   * Eight view parameters in an order that differs from the field declarations; subclasses must
   * match this order, as swapped views of the same type would compile but land in the wrong
   * fields.
   */
  protected SellerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, CircleImageView avatar, TextView subtitle, RelativeLayout badgeContainer,
      RelativeLayout headerContainer, ConstraintLayout contentLayout, TextView statusView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.badgeContainer = badgeContainer;
    this.headerContainer = headerContainer;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.divider = divider;
  }

  public static SellerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (SellerHeaderBinding)inflateInternal(inflater, LayoutIds.sellerHeader, root, attachToRoot, bindingComponent);
  }

  public abstract void setHeader(FenviNoViewModel header);

  public abstract void setProfile(FenviNoView profile);

  /**
   * Returns mHeader directly, with no copy or null check.
   */
  public FenviNoViewModel getHeader() {
    return mHeader;
  }

  public FenviNoView getProfile() {
    return mProfile;
  }
}
