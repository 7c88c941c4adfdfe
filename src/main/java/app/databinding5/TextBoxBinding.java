/*
 * Abstract data binding for the text_box layout: a card with an action button, icons, several
 * constraint rows, spacing views and three section components, all held as final view fields. Two
 * bindable variables are declared here, the box's view data and a click handler. The handler is
 * set through the abstract setListener, which a subclass implements. Instances come from the
 * inflate methods, which let inflateInternal pick the concrete binding for the layout.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import app.myaccount.ui.BravoTraClickHandler;

import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData;
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout topRow;

  @NonNull
  public final ConstraintLayout bottomRow;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout contentRow;

  @NonNull
  public final DalsaVoSectionViewComponent labelSection;

  @NonNull
  public final DalsaVoSectionViewComponent valueSection;

  @NonNull
  public final View spacer;

  @NonNull
  public final DalsaVoSectionViewComponent helperSection;

  @Bindable
  protected TextBoxViewData mItem;

  @Bindable
  protected BravoTraClickHandler mListener;

  protected TextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CardView card, ImageView icon, ConstraintLayout container,
      View divider, ImageView arrowIcon, ConstraintLayout topRow, ConstraintLayout bottomRow,
      View separator, ConstraintLayout contentRow,
      DalsaVoSectionViewComponent labelSection,
      DalsaVoSectionViewComponent valueSection, View spacer,
      DalsaVoSectionViewComponent helperSection) {
    // Views arrive already resolved and cast by the subclass constructor; this constructor only
    // stores them after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card = card;
    this.icon = icon;
    this.container = container;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.separator = separator;
    this.contentRow = contentRow;
    this.labelSection = labelSection;
    this.valueSection = valueSection;
    this.spacer = spacer;
    this.helperSection = helperSection;
  }

  /**
   * Declared abstract, so callers holding this base type can set the handler without knowing the
   * concrete binding class.
   */
  public abstract void setListener(@Nullable BravoTraClickHandler listener);

  @NonNull
  public static TextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers can skip the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates text_box into root, attaching it when attachToRoot is true, and
    // returns the matching binding cast to this type.
    return ViewDataBinding.<TextBoxBinding>inflateInternal(inflater, LayoutIds.text_box, root, attachToRoot, component);
  }
}
