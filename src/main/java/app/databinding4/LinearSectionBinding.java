/*
 * Holds the views of the linearSection layout (three linear layouts and two text views) and a
 * @Bindable SydaVelViewModel item. It offers a getter for the item and static inflate methods, and
 * leaves setItem to the subclass.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.enquiry.SydaVelViewModel;

/**
 * Base for the linear section layout. It exposes two containers and two text views and holds the
 * SydaVelViewModel item that the concrete binding applies.
 */
@Instrumented
public abstract class LinearSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout containerButtonSydaVel;

    @Bindable
    protected SydaVelViewModel mItem;

    protected LinearSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftContainer, LinearLayout rightContainer, TextView titleView,
        TextView subtitleView, LinearLayout containerButtonSydaVel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerButtonSydaVel = containerButtonSydaVel;
    }

    /**
     * Returns whatever the subclass last stored in mItem, or null if nothing has been stored yet.
     */
    @Nullable
    public SydaVelViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable SydaVelViewModel Item);

    public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the linearSection layout id through inflateInternal. When attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<LinearSectionBinding>inflateInternal(inflater, app.cache.LayoutIds.linearSection
        , root, attachToRoot, component);
    }
}
