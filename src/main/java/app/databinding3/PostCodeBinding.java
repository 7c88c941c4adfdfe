/*
 * Holds typed references to the views of a post-code layout, namely an app bar, toolbar, search
 * view, result list, progress bar, loader and empty-state texts, together with a bindable
 * PostCodeViewModel. Subclasses fill these fields from the views they locate, and code can then
 * reach the views without lookups. The constructor only stores what it is given and passes the
 * listener slot count to ViewDataBinding; setViewModel is left to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PostCodeBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout rootLayout;

  public final TextView postCodeHint;

  public final DotLoadingIndicatorView loader;

  public final StatefulRecyclerView recyclerView;

  public final SearchView searchView;

  public final Toolbar toolbar;

  public final ProgressBar progressBar;

  public final RelativeLayout emptyLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView messageText;

  public final MaterialTextView actionText;

  @Bindable
  protected PostCodeViewModel viewModel;

  protected PostCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      TextView postCodeHint, DotLoadingIndicatorView loader,
      StatefulRecyclerView recyclerView, SearchView searchView,
      Toolbar toolbar, ProgressBar progressBar, RelativeLayout emptyLayout,
      MaterialTextView titleText, MaterialTextView messageText, MaterialTextView actionText) {
    // _localFieldCount is the number of observable listener slots the subclass will use. The view
    // fields are final and are assigned exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.postCodeHint = postCodeHint;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * Each subclass decides whether setting the view model registers a listener or requests a
   * rebind.
   */
  public abstract void setViewModel(PostCodeViewModel viewModel);
}
