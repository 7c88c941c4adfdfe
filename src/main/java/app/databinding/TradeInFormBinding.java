/*
 * Declares the typed view fields of the trade-in form layout as a data-binding base class; a
 * concrete subclass fills them through the protected constructor. Callers get an instance by
 * calling bind on a view already inflated from that layout. No variables or setters are declared
 * here, so the binding only exposes views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TradeInFormBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final AppCompatSpinner spStage;

  @NonNull
  public final View divider;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final Toolbar toolbar;


  /**
   * A subclass must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observable slots to track, and each view is stored as given.
   */
  protected TradeInFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      LinearLayout infoLayout, AppCompatSpinner spStage, View divider,
      ConstraintLayout rootLayout, TextView titleText, LinearLayout nameLayout,
      TextView nameLabel, EditText nameInput, LinearLayout phoneLayout, TextView phoneLabel,
      EditText phoneInput, LinearLayout emailLayout, TextView emailLabel, TextView subTitleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.infoLayout = infoLayout;
    this.spStage = spStage;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nameLayout = nameLayout;
    this.nameLabel = nameLabel;
    this.nameInput = nameInput;
    this.phoneLayout = phoneLayout;
    this.phoneLabel = phoneLabel;
    this.phoneInput = phoneInput;
    this.emailLayout = emailLayout;
    this.emailLabel = emailLabel;
    this.subTitleText = subTitleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TradeInFormBinding bind(@NonNull View root) {
    // Uses the process-wide default binding component held by DataBindingUtil, which is null
    // unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeInFormBinding bind(@NonNull View root, @Nullable Object component) {
    // Passes the layout id LargeResourceIds.tradeInForm to the data binding library, which creates
    // the binding registered for that layout on the given root. The result is cast to this type.
    return (TradeInFormBinding) bind(component, root, LargeResourceIds.tradeInForm);
  }
}
