/*
 * Abstract binding for the YouTube section layout. It holds final references to its root layout,
 * thumbnail image, YouTubePlayerView and player container, plus a bindable
 * YoutubeSectionViewComponent. Static inflate methods inflate LayoutIds.youtubeSection through
 * ViewDataBinding.inflateInternal, with the three-argument form using the default binding
 * component. Setting the view component is left to the subclass.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import application.LayoutIds;

import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

@Instrumented
public abstract class YoutubeSectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * No setter is declared here, so callers holding this type set it through setVariable.
   */
  @Bindable
  protected YoutubeSectionViewComponent mViewComponent;

  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Arguments are positional; the subclass supplies each view already cast to its declared type.
   */
  protected YoutubeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView thumbnail, YouTubePlayerView youTubePlayerView,
      FrameLayout playerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.youTubePlayerView = youTubePlayerView;
    this.playerContainer = playerContainer;
  }

  @NonNull
  public static YoutubeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YoutubeSectionBinding>inflateInternal(inflater, LayoutIds.youtubeSection, root, attachToRoot, component);
  }
}
