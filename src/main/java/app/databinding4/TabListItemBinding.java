/*
 * Holds the seven views of a tab list item layout and a bindable tab item view data for subclasses
 * to bind; it declares no setter or inflate method of its own.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TabListItemBinding extends ViewDataBinding {
    @Bindable
    protected TabListSectionVD.TabItemViewData mItem;

    public final ImageView tabIcon;

    public final TextView tabTitle;

    public final TextView tabSubtitle;

    public final RelativeLayout tabContainer;

    public final ImageView tabBadgeIcon;

    public final TextView tabBadgeText;

    public final TextView tabBadgeSubtext;

    /**
     * Each view reference is set once here and stays final; the subclass locates the views and
     * passes the count of fields it observes.
     */
    protected TabListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView tabIcon, TextView tabTitle, TextView tabSubtitle, RelativeLayout tabContainer,
            ImageView tabBadgeIcon, TextView tabBadgeText, TextView tabBadgeSubtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
        this.tabContainer = tabContainer;
        this.tabBadgeIcon = tabBadgeIcon;
        this.tabBadgeText = tabBadgeText;
        this.tabBadgeSubtext = tabBadgeSubtext;
    }
}
