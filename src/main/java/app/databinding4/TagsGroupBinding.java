/*
 * Declares the binding for the tags_group layout: a LinearLayout root, a TagsGroupView, a
 * premium-badge row and a title text, plus a bindable GarlaRiaViewModel. Besides the usual inflate
 * factories through ViewDataBinding.inflateInternal, it exposes getViewModel. setViewModel is
 * abstract, so a subclass supplies it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;
import app.garlaria.GarlaRiaViewModel;

import au.com.sollatra.retailbasemodule.widget.tagsgroupview.TagsGroupView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TagsGroupBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final TagsGroupView tagsGroup;
    public final LinearLayout premiumBadgesLayout;
    public final TextView title;

    @Bindable
    protected GarlaRiaViewModel viewModel;

    /**
     * Returns the stored field as is, null until a view model has been assigned.
     */
    public GarlaRiaViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parameter order is root, tagsGroup, title, premiumBadgesLayout, which differs from the field
     * order; subclass super calls must follow the parameter order or title and premiumBadgesLayout
     * get swapped.
     */
    protected TagsGroupBinding(Object component, View view, int fieldLimit, LinearLayout root, TagsGroupView tagsGroup, TextView title, LinearLayout premiumBadgesLayout) {
        super(component, view, fieldLimit);
        this.root = root;
        this.tagsGroup = tagsGroup;
        this.premiumBadgesLayout = premiumBadgesLayout;
        this.title = title;
    }

    /**
     * Here root is the parent ViewGroup for inflation, not the root field.
     */
    public static TagsGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static TagsGroupBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.tags_group, root, attachToRoot, component);
    }

    public abstract void setViewModel( GarlaRiaViewModel viewModel);

}
