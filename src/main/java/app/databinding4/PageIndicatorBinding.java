/*
 * Declares the binding for the page_indicator layout, which holds a RecyclerViewPager with its
 * RecyclerViewPagerIndicator alongside header, title, subtitle and footer views inside a
 * LinearLayout. The binding also holds a bindable ImageCarouselSectionViewModel. The static
 * methods inflate the layout through ViewDataBinding.inflateInternal. setViewModel is abstract and
 * left to a subclass.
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
import imagecarousel2.ImageCarouselSectionViewModel;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PageIndicatorBinding extends ViewDataBinding {

    /**
     * The layout's own LinearLayout; it is not the parent ViewGroup passed to inflate under the
     * same name.
     */
    public final LinearLayout root;
    public final RecyclerViewPagerIndicator indicator;
    public final TextView title;
    public final RecyclerViewPager pager;
    public final TextView subtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    public final TextView footer;

    /**
     * Assigned through the subclass's setViewModel.
     */
    @Bindable
    protected ImageCarouselSectionViewModel viewModel;

    protected PageIndicatorBinding(Object component, View view, int fieldLimit, LinearLayout root, RecyclerViewPagerIndicator indicator, TextView title, RecyclerViewPager pager, TextView subtitle, androidx.constraintlayout.widget.ConstraintLayout header, TextView footer) {
        super(component, view, fieldLimit);
        this.root = root;
        this.indicator = indicator;
        this.title = title;
        this.pager = pager;
        this.subtitle = subtitle;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Here root is the parent ViewGroup handed to the inflater, not the root field of this class.
     */
    public static PageIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static PageIndicatorBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.page_indicator, root, attachToRoot, component);
    }

    public abstract void setViewModel( ImageCarouselSectionViewModel viewModel);

}
