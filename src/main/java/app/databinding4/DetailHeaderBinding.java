/*
 * Declares the binding for the detail_header layout: it exposes the container, action row, icon
 * and label views and holds a bindable ZenveToSectionViewModel. The static inflate methods load
 * that layout through ViewDataBinding.inflateInternal. DetailHeaderBindingImpl extends this class
 * to implement setViewModel and the bindings.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.onboarding.view.ZenveToSectionViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final LinearLayout actionRow;
    public final ImageView icon;
    public final TextView label;

    /**
     * Read by DetailHeaderBindingImpl.executeBindings, which reaches its title and subtitle
     * fields.
     */
    @Bindable
    protected ZenveToSectionViewModel viewModel;

    protected DetailHeaderBinding(Object component, View view, int fieldLimit, RelativeLayout container, LinearLayout actionRow, ImageView icon, TextView label) {
        super(component, view, fieldLimit);
        this.container = container;
        this.actionRow = actionRow;
        this.icon = icon;
        this.label = label;
    }

    public static DetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static DetailHeaderBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.detail_header, root, attachToRoot, component);
    }

    public abstract void setViewModel( ZenveToSectionViewModel viewModel);

}
