/*
 * Holds final references to the play button and the video view component of a single-video
 * section; a concrete subclass supplies both through this constructor, which also passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.layout;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final SingleVideoSectionViewComponent videoView;

  protected SingleVideoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton playButton, SingleVideoSectionViewComponent videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.videoView = videoView;
  }
}
