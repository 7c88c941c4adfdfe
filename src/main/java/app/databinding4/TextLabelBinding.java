/*
 * Declares the single label view and two bindable variables, footerModel and headerModel, for the
 * text label layout. The setFooter and setHeader setters are left to a concrete subclass. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, which builds that subclass and hands
 * the label to this constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;
import app.html2.HtmlSectionViewModel;
import ui.editorialhtml.EditorialHtmlView;

@Instrumented
public abstract class TextLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    /**
     * Written by the subclass's setFooter; there is no getter here, so subclasses read the field
     * directly.
     */
    @Bindable
    protected EditorialHtmlView footerModel;
    /**
     * Written by the subclass's setHeader; it likewise has no getter.
     */
    @Bindable
    protected HtmlSectionViewModel headerModel;

    protected TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextLabelBinding>inflateInternal(inflater, AppResources.LayoutIds.textLabel, root, attachToRoot, component);
    }
    public abstract void setFooter(@Nullable EditorialHtmlView footer);

    public abstract void setHeader(@Nullable HtmlSectionViewModel header);

}
