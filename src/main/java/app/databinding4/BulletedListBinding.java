/*
 * Declares the typed view references and the two bindable variables for the bulleted-list layout,
 * and leaves the variable setters to a concrete subclass. Callers get an instance through inflate,
 * which hands the layout id to ViewDataBinding.inflateInternal. The library then builds the
 * concrete binding, whose constructor passes the five views found in the inflated tree up to this
 * constructor. The getters read back whatever the subclass setters last stored.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.bulletedlist.view.BulletedListSectionView;
import app.cache.AppResources;

@Instrumented
public abstract class BulletedListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Only the subclass setter writes this field, so the getter returns null until a presenter is
     * set.
     */
    @Bindable
    protected BulletedListSectionView presenter;

    public BulletedListSectionView getPresenter() {
        return presenter;
    }
    @Bindable
    protected BulletedListViewModel viewModel;

    public BulletedListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view arguments arrive in the order the subclass passes them, not in the order of the
     * fields above. A new view must therefore be added at the same position in both this signature
     * and the subclass call.
     */
    protected BulletedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout listContainer, ImageButton closeButton, LinearLayout container,
            TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.closeButton = closeButton;
        this.container = container;
        this.titleText = titleText;
        this.divider = divider;
    }
    /**
     * Uses the library's default binding component, so it behaves like the four-argument form
     * called with DataBindingUtil.getDefaultComponent().
     */
    public static BulletedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BulletedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BulletedListBinding>inflateInternal(inflater, AppResources.LayoutIds.bulletedList, root, attachToRoot, component);
    }
    public abstract void setPresenter(@Nullable BulletedListSectionView presenter);

    public abstract void setViewModel(@Nullable BulletedListViewModel viewModel);

}
