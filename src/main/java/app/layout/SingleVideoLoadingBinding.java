/*
 * Abstract binding for the single-video loading layout. It holds final references to the player
 * view, images, progress bar, layouts and mute button, plus two bindable values: a
 * SingleVideoSectionViewComponent and a SingleVideoViewModel. Static inflate methods inflate
 * LayoutIds.singleVideoLoading, with the three-argument form supplying the default binding
 * component. Only setViewModel is abstract here; setting the view component is left to the
 * subclass.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import application.LayoutIds;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final RelativeLayout controlsLayout;

  /**
   * Written by the subclass through setViewComponent or setVariable; this class declares no setter
   * for it.
   */
  @Bindable
  protected SingleVideoSectionViewComponent mViewComponent;

  @Bindable
  protected SingleVideoViewModel mViewModel;

  /**
   * Views are passed in already located and cast, in this fixed positional order. The base
   * constructor receives the count of observed fields.
   */
  protected SingleVideoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, ImageView thumbnail, ImageView playButton,
      ProgressBar loadingIndicator, RelativeLayout overlayLayout, FrameLayout playerContainer,
      ImageView muteButton, RelativeLayout controlsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.loadingIndicator = loadingIndicator;
    this.overlayLayout = overlayLayout;
    this.playerContainer = playerContainer;
    this.muteButton = muteButton;
    this.controlsLayout = controlsLayout;
  }

  public abstract void setViewModel(@Nullable SingleVideoViewModel viewModel);

  @NonNull
  public static SingleVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached and no parent layout parameters apply, whatever
    // attachToRoot says.
    return ViewDataBinding.<SingleVideoLoadingBinding>inflateInternal(inflater, LayoutIds.singleVideoLoading, root, attachToRoot, component);
  }
}
