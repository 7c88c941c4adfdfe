/*
 * Gives the inbox entry screen typed access to the views of its inflated layout. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up six child views by id, reuses
 * the RelativeLayout root for a seventh field, and passes everything to the private constructor. A
 * binding is returned only when every lookup succeeds; the first missing child ends binding with a
 * NullPointerException that names its resource.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloInboxEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same root object in
   * relativeInboxEntry as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotLoadingIndicatorView conversationEmptyProgress;

  @NonNull
  public final AppBarLayout conversationListAppBar;

  @NonNull
  public final TextView conversationListTitle;

  @NonNull
  public final Toolbar conversationListToolbar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout fragmentContainerEntry;

  /**
   * Not found by id like the other fields: it is the root view itself.
   */
  @NonNull
  public final RelativeLayout relativeInboxEntry;

  private FragmentBelloInboxEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull DotLoadingIndicatorView conversationEmptyProgress,
      @NonNull AppBarLayout conversationListAppBar, @NonNull TextView conversationListTitle,
      @NonNull Toolbar conversationListToolbar, @NonNull ErrorView errorView,
      @NonNull FrameLayout fragmentContainerEntry, @NonNull RelativeLayout relativeInboxEntry) {
    this.rootView = rootView;
    this.conversationEmptyProgress = conversationEmptyProgress;
    this.conversationListAppBar = conversationListAppBar;
    this.conversationListTitle = conversationListTitle;
    this.conversationListToolbar = conversationListToolbar;
    this.errorView = errorView;
    this.fragmentContainerEntry = fragmentContainerEntry;
    this.relativeInboxEntry = relativeInboxEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off, so the inflater can derive layout params
    // from it while the view is added by hand below only when asked. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_inbox_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this fixed order and each sets id before searching, so the error reports the
    // first gap. For example, with the progress view and app bar found but the title absent, id
    // holds the title's id when the block exits.
    missingId: {
      id = ResourceIds.IdResources.conversationEmptyProgress;
      DotLoadingIndicatorView conversationEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyProgress == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.conversationListAppBar;
      AppBarLayout conversationListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationListAppBar == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.conversationListTitle;
      TextView conversationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationListTitle == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.conversationListToolbar;
      Toolbar conversationListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationListToolbar == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.fragmentContainerEntry;
      FrameLayout fragmentContainerEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerEntry == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own field comes from a
      // cast. A root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout relativeInboxEntry = (RelativeLayout) rootView;

      return new FragmentBelloInboxEntryBinding((RelativeLayout) rootView,
          conversationEmptyProgress, conversationListAppBar, conversationListTitle,
          conversationListToolbar, errorView, fragmentContainerEntry, relativeInboxEntry);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
