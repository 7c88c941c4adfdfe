/*
 * View binding for a picker layout with a LinearLayout root and ten required children. They are a
 * title and a subtitle, a NumberPicker and EditText pair for each end of a range, the range
 * container, a TabLayout, a label and a divider. bind looks each child up by id in field order and
 * stops at the first absent one, throwing NullPointerException with its resource name, so a
 * returned instance has every field set. The root fills both rootLayout and contentLayout, and
 * rootLayout is public here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

@Instrumented
public final class PickerTabBinding implements ViewBinding {
  /**
   * Also returned by getRoot(); it is the same object as contentLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * minPicker and rangeMinEditText come from min_picker and min_input. The max pair is found the
   * same way, with min looked up before max.
   */
  @NonNull
  public final android.widget.NumberPicker minPicker;

  @NonNull
  public final EditText rangeMinEditText;

  @NonNull
  public final android.widget.NumberPicker maxPicker;

  @NonNull
  public final EditText rangeMaxEditText;

  @NonNull
  public final ConstraintLayout rangeNumberPickerContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View dividerView;

  private PickerTabBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull android.widget.NumberPicker minPicker, @NonNull EditText rangeMinEditText,
      @NonNull android.widget.NumberPicker maxPicker, @NonNull EditText rangeMaxEditText,
      @NonNull ConstraintLayout rangeNumberPickerContainer, @NonNull com.google.android.material.tabs.TabLayout tabs,
      @NonNull TextView labelView, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.minPicker = minPicker;
    this.rangeMinEditText = rangeMinEditText;
    this.maxPicker = maxPicker;
    this.rangeMaxEditText = rangeMaxEditText;
    this.rangeNumberPickerContainer = rangeNumberPickerContainer;
    this.tabs = tabs;
    this.labelView = labelView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PickerTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-id message.
      LinearLayout contentLayout = (LinearLayout) rootView;
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both picker_title and picker_tabs are absent, the block breaks at picker_title
      // and only that name appears.
      id = ViewIds.picker_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.picker_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.min_picker;
      android.widget.NumberPicker minPicker = ViewBindings.findChildViewById(rootView, id);
      if (minPicker == null) {
        break missingId;
      }

      id = ViewIds.min_input;
      EditText rangeMinEditText = ViewBindings.findChildViewById(rootView, id);
      if (rangeMinEditText == null) {
        break missingId;
      }

      id = ViewIds.max_picker;
      android.widget.NumberPicker maxPicker = ViewBindings.findChildViewById(rootView, id);
      if (maxPicker == null) {
        break missingId;
      }

      id = ViewIds.max_input;
      EditText rangeMaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (rangeMaxEditText == null) {
        break missingId;
      }

      id = ViewIds.range_layout;
      ConstraintLayout rangeNumberPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rangeNumberPickerContainer == null) {
        break missingId;
      }

      id = ViewIds.picker_tabs;
      com.google.android.material.tabs.TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.picker_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // dividerView is typed as plain View, so a view of any type under this id is accepted.
      id = ViewIds.picker_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // contentLayout is passed for both the root and the content parameters.
      return new PickerTabBinding(contentLayout, contentLayout, titleView, subtitleView, minPicker,
          rangeMinEditText, maxPicker, rangeMaxEditText, rangeNumberPickerContainer, tabs, labelView, dividerView);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
