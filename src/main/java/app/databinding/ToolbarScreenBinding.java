/*
 * View binding for a screen with a RelativeLayout root and fourteen required children. They are an
 * app bar and a toolbar; header, content, bottom and footer layouts; a search field; a button row;
 * action and back buttons; a progress bar; a guideline; a logo image; and a spinner. bind is the
 * only factory. It looks the children up by id in a fixed order and, at the first missing one,
 * throws NullPointerException carrying that id's resource name. Unlike FormItemBinding and
 * PickerTabBinding, the root is not also stored in a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ViewIds;

@Instrumented
public final class ToolbarScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Because it is private, callers reach the root only through that method.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Guideline only positions other ConstraintLayout children, yet it is still required here, so
   * a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Found under item_icon, the same id FormItemBinding uses for iconView. Each lookup stays within
   * its own binding's root.
   */
  @NonNull
  public final ImageView logoView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner spinner;

  /**
   * Private and does no checks of its own. Only bind calls it, after testing every argument for
   * null.
   */
  private ToolbarScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull EditText searchField, @NonNull LinearLayout buttonRow, @NonNull ImageButton backButton,
      @NonNull ProgressBar progressBar, @NonNull Guideline guideline, @NonNull ImageView logoView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull Spinner spinner) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.searchField = searchField;
    this.buttonRow = buttonRow;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.guideline = guideline;
    this.logoView = logoView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarScreenBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break, it names the missing view.
    int id;
    missingId: {
      // The order below decides which missing view is reported. For example, if both action_button
      // and spinner are absent, the block breaks at action_button.
      id = ViewIds.action_button;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ViewIds.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ViewIds.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.item_icon;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so missing children are reported before a
      // wrong root type would fail with ClassCastException.
      return new ToolbarScreenBinding((RelativeLayout) rootView, actionButton, contentLayout,
          bottomLayout, headerLayout, footerLayout, searchField, buttonRow, backButton,
          progressBar, guideline, logoView, appBar, toolbar, spinner);
    }
    // getResourceName resolves the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
