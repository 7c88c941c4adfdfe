package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailChangeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The type Email profile fragment binding.
 */
@Instrumented()
public abstract class EmailProfileFragmentBinding extends ViewDataBinding {

  /**
   * The App bar.
   */
  @NonNull
  public final AppBarLayout appBar;
  /**
   * The Label text.
   */
  @NonNull
  public final MaterialTextView labelText;
  /**
   * The Content layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * The Loading indicator.
   */
  @NonNull
  public final DotLoadingIndicatorView loadingIndicator;
  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;
  /**
   * The Subtitle text.
   */
  @NonNull
  public final MaterialTextView subtitleText;
  /**
   * The Title text.
   */
  @NonNull
  public final MaterialTextView titleText;
  /**
   * The Body text.
   */
  @NonNull
  public final MaterialTextView bodyText;
  /**
   * The Footer text.
   */
  @NonNull
  public final MaterialTextView footerText;
  /**
   * The Web view.
   */
  @NonNull
  public final WebView webView;
  /**
   * The View model.
   */
  @Bindable
  protected EmailChangeViewModel viewModel;

  /**
   * Instantiates a new Email profile fragment binding.
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param appBar            the app bar
   * @param labelText         the label text
   * @param contentLayout     the content layout
   * @param loadingIndicator  the loading indicator
   * @param toolbar           the toolbar
   * @param subtitleText      the subtitle text
   * @param titleText         the title text
   * @param bodyText          the body text
   * @param footerText        the footer text
   * @param webView           the web view
   */
  protected EmailProfileFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, @NonNull final AppBarLayout appBar, @NonNull final MaterialTextView labelText, @NonNull final ConstraintLayout contentLayout, @NonNull final DotLoadingIndicatorView loadingIndicator, @NonNull final Toolbar toolbar, @NonNull final MaterialTextView subtitleText, @NonNull final MaterialTextView titleText, @NonNull final MaterialTextView bodyText, @NonNull final MaterialTextView footerText, @NonNull final WebView webView) {
    // _localFieldCount sizes the observer slots. The implementation passes 3: two filled from
    // viewModel.isLoading() and one for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are stored as given. Every field is final, so a binding always refers to
    // the views it was built with.
    this.appBar = appBar;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.webView = webView;
  }

  /**
   * Inflate email profile fragment binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @return the email profile fragment binding
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static EmailProfileFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument overload called with the default binding component. With
    // attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate email profile fragment binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @param component  the binding component
   * @return the email profile fragment binding
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static EmailProfileFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // The binding is cast to this type, so LayoutIds.emailProfileFragment must name a layout bound
    // by EmailProfileFragmentBinding. Otherwise the return throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.emailProfileFragment, root, attachToRoot, component);
  }

}
