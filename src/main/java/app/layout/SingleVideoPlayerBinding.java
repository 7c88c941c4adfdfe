/*
 * Abstract binding for the single-video player layout. It holds final references to the player
 * view, controls, thumbnail, overlay, player container, mute and fullscreen buttons and buffer
 * layout, plus a bindable view component and view model. It has no inflate helpers or abstract
 * setters, so a subclass finds the views, passes them to the constructor and writes the two
 * bindable fields.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final FrameLayout bufferLayout;

  @Bindable
  protected SingleVideoSectionViewComponent mViewComponent;

  @Bindable
  protected SingleVideoViewModel mViewModel;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * The last parameter, full_sl_button, is stored in fullscreenButton. Arguments are positional,
   * so the subclass must pass the views in exactly this order.
   */
  protected SingleVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, LinearLayout controlsLayout, ImageView thumbnail,
      RelativeLayout overlayLayout, FrameLayout playerContainer, ImageView muteButton,
      FrameLayout bufferLayout, ImageView full_sl_button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.controlsLayout = controlsLayout;
    this.thumbnail = thumbnail;
    this.overlayLayout = overlayLayout;
    this.playerContainer = playerContainer;
    this.muteButton = muteButton;
    this.bufferLayout = bufferLayout;
    this.fullscreenButton = full_sl_button;
  }
}
