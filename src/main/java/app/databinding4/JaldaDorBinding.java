/*
 * Binding base for the LayoutIds.jaldaDor layout. It exposes seven views: an ad component, top and
 * bottom LinearLayouts, title and subtitle texts, and a footer LinearLayout with its text. It
 * declares no bindable variable, so the public final fields are the only views this class exposes.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent;
import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class JaldaDorBinding extends ViewDataBinding {
    public final LinearLayout footer;
    public final TextView footerText;
    public final JaldaDorViewComponent adComponent;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleText;
    public final TextView subTitleText;

    /**
     * The parameter order differs from the field order: a subclass must pass the ad component
     * first and the footer pieces last, matching this signature rather than the field list.
     */
    protected JaldaDorBinding(Object component, View root, int localFieldCount, JaldaDorViewComponent adComponent, LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText, TextView subTitleText, LinearLayout footer, TextView footerText) {
        super(component, root, localFieldCount);
        this.adComponent = adComponent;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.footer = footer;
        this.footerText = footerText;
    }

    public static JaldaDorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none was
        // set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JaldaDorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws if the layout does not produce an JaldaDorBinding.
        return (JaldaDorBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.jaldaDor, root, attachToRoot, component);
    }
}
