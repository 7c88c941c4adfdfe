/*
 * Abstract data binding holder for a repayment section detail layout. It keeps a title, a content
 * ConstraintLayout, two images, five texts and a divider. It declares one bindable variable, the
 * section view model, whose setter the subclass implements and whose getter is defined here.
 * inflate obtains the instance from ViewDataBinding.inflateInternal with LayoutIds.sectionDetail
 * and casts it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.repayment2.RepaymentSectionViewModel;
import app.cache.LayoutIds;

@Instrumented
public abstract class SectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final View divider;

  /**
   * Assigned only by subclass code; null until then, and getSectionData returns the field as it
   * is.
   */
  @Bindable
  protected RepaymentSectionViewModel sectionData;

  public RepaymentSectionViewModel getSectionData() {
      return sectionData;
  }

  /**
   * The divider is typed as a plain View, so any view class in the layout fits that slot.
   */
  protected SectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout contentLayout, ImageView imageOne, ImageView imageTwo,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.divider = divider;
  }

  public abstract void setSectionData(@Nullable RepaymentSectionViewModel sectionData);

  @NonNull
  public static SectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Fails with ClassCastException if the layout is not bound to a subclass of this type.
    return (SectionDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.sectionDetail, root, attachToRoot, bindingComponent);
  }
}
