/*
 * Declares the data-binding base for the single video layout: the views it exposes as final fields
 * and three bindable variables, a view model, the native video ad data and a button action
 * handler, which a subclass stores and binds. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.NativeVideoAdItemViewData;
import app.resources2.LargeResourceIds;
import app.lorlelia.SingleVideoViewModel2;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ContainerSingleVideoViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoBinding extends ViewDataBinding {
    @Bindable
    protected SingleVideoViewModel viewModel;
    public final RelativeLayout actionContainer;
    public final TextView actionButton;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    /**
     * The ad data whose strings, button and duration the subclass writes into the views.
     */
    @Bindable
    protected NativeVideoAdItemViewData videoData;
    public final ContainerSingleVideoViewComponent videoComponent;
    public final FrameLayout videoContainer;
    public final View playerOverlay;
    public final ImageView playIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ImageView thumbnailImage;
    /**
     * Receives the click callbacks the subclass routes from the layout's views.
     */
    @Bindable
    protected SingleVideoViewModel2.ButtonActionHandler listener;

    /**
     * Parameters come in a different order from the field declarations; the mapping is by the
     * assignments below, e.g. view2 becomes playerOverlay and imageView2 playIcon.
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected SingleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, View view2, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView, View view3, ImageView imageView, TextView textView2, TextView textView3, RelativeLayout relativeLayout, TextView textView4, ContainerSingleVideoViewComponent iNContainerSingleVideo, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerOverlay = view2;
        this.videoContainer = frameLayout;
        this.contentLayout = constraintLayout;
        this.titleText = textView;
        this.dividerView = view3;
        this.thumbnailImage = imageView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.actionContainer = relativeLayout;
        this.actionButton = textView4;
        this.videoComponent = iNContainerSingleVideo;
        this.playIcon = imageView2;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static SingleVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root, which then must be
        // non-null.
        return (SingleVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, LargeResourceIds.singleVideoLayout, root, attachToRoot, component);
    }
}
