/*
 * Declares the typed views and the bindable view model of the info card, leaving setViewModel to
 * the concrete binding. Both inflate overloads end in bind, which builds a
 * SellerLocationInfoBindingImpl on the given view with the default binding component, so the
 * layout and that class have to match.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the info_card layout, which SellerLocationInfoBindingImpl binds.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.LinearLayout cardLayout;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Protected so the concrete binding can store what setViewModel receives; getViewModel reads it
   * back as stored.
   */
  @Bindable
  protected sellerlocation.SellerLocationInfoViewModel viewModel;

  protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView iconImage, androidx.constraintlayout.widget.ConstraintLayout actionLayout, android.widget.TextView actionText, android.widget.LinearLayout cardLayout, android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.cardLayout = cardLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable sellerlocation.SellerLocationInfoViewModel viewModel);

  @Nullable
  public sellerlocation.SellerLocationInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to SellerLocationInfoBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates detached, so root only lends layout params, then adds the view itself when
    // attachToRoot is set; in that case root must be non-null.
    View view = inflater.inflate(LayoutIds.infoCard, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was set as the default through
    // DataBindingUtil, which may be null.
    return new SellerLocationInfoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
