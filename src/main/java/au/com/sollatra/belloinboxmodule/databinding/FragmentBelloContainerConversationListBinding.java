/*
 * Gives typed access to the inbox list screen of the fragment_bello_container_conversation_list
 * layout. Under a RelativeLayout root it binds an app bar with toolbar and tabs, a custom view
 * pager for the conversations, a dot loading indicator and a separator view. The inflate overloads
 * create the root and pass it to bind, which treats the root as the list container. bind then
 * requires six children in a fixed order, throwing a NullPointerException that names the first one
 * it cannot find.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.ResourceIds;
import au.com.sollatra.belloinboxmodule.util.viewpager.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FragmentBelloContainerConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a nested layout.
   */
  @NonNull
  public final RelativeLayout containerConversationList;

  @NonNull
  public final DotLoadingIndicatorView containerProgress;

  /**
   * Typed as the module's own CustomViewPager, so a plain ViewPager with this ID in the layout
   * would fail the cast in bind.
   */
  @NonNull
  public final CustomViewPager conversationViewPager;

  @NonNull
  public final AppBarLayout inboxListAppBar;

  @NonNull
  public final TabLayout inboxListTabLayout;

  @NonNull
  public final Toolbar inboxListToolbar;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind; it is still required and
   * must be present.
   */
  @NonNull
  public final View sideBySideSeparator;

  private FragmentBelloContainerConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerConversationList,
      @NonNull DotLoadingIndicatorView containerProgress,
      @NonNull CustomViewPager conversationViewPager, @NonNull AppBarLayout inboxListAppBar,
      @NonNull TabLayout inboxListTabLayout, @NonNull Toolbar inboxListToolbar,
      @NonNull View sideBySideSeparator) {
    this.rootView = rootView;
    this.containerConversationList = containerConversationList;
    this.containerProgress = containerProgress;
    this.conversationViewPager = conversationViewPager;
    this.inboxListAppBar = inboxListAppBar;
    this.inboxListTabLayout = inboxListTabLayout;
    this.inboxListToolbar = inboxListToolbar;
    this.sideBySideSeparator = sideBySideSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloContainerConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The screen is inflated detached, with no parent layout params, and is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloContainerConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the RelativeLayout root layout params that suit the
    // fragment container, without adding it; adding is optional below.
    View root = inflater.inflate(ResourceIds.layout.fragment_bello_container_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloContainerConversationListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // before the missing-view checks run.
      RelativeLayout containerConversationList = (RelativeLayout) rootView;

      // The loader is checked first; if it and the toolbar are both absent, the error names
      // containerProgress.
      id = ResourceIds.id.containerProgress;
      DotLoadingIndicatorView containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.conversationViewPager;
      CustomViewPager conversationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewPager == null) {
        break missingId;
      }

      id = ResourceIds.id.inboxListAppBar;
      // The app bar, tab layout and toolbar are looked up separately under the root, so each one
      // must carry its own ID; finding the app bar does not imply the other two exist.
      AppBarLayout inboxListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxListAppBar == null) {
        break missingId;
      }

      id = ResourceIds.id.inboxListTabLayout;
      TabLayout inboxListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxListTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.inboxListToolbar;
      Toolbar inboxListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inboxListToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.sideBySideSeparator;
      // Reaching past this check means all six children exist and the constructor can receive them
      // as non-null.
      View sideBySideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sideBySideSeparator == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as containerConversationList.
      return new FragmentBelloContainerConversationListBinding((RelativeLayout) rootView,
          containerConversationList, containerProgress, conversationViewPager, inboxListAppBar,
          inboxListTabLayout, inboxListToolbar, sideBySideSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
