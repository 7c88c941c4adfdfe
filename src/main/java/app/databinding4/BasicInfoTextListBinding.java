/*
 * Abstract data-binding class for the basic info text list section layout. It holds ten final view
 * references and two bindable variables, a section view model and a tooltip host, whose setters a
 * concrete subclass implements. Callers get an instance through inflate, which inflates
 * R.layout.view_component_section_basic_info_text_list and lets the data-binding library create
 * the concrete class registered for that layout. That subclass passes the views it located up
 * through the constructor, so the views are fixed at construction while the two variables can
 * change later through their setters.
 */
package app.databinding4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BasicInfoTextListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable backing fields read by the subclass when it binds; they stay null until the
     * matching setter is called, and both setters accept null.
     */
    @Bindable
    protected au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel mViewModel;
    @Bindable
    protected app.tooltip.TooltipHost mViewData;

    public final android.widget.ImageView leadingIcon;

    public final android.widget.ImageView quaternaryIcon;

    public final android.widget.ImageView quinaryIcon;

    public final android.widget.TextView primaryText;

    public final android.widget.TextView secondaryText;

    public final android.widget.TextView tertiaryText;

    public final android.widget.ImageView tertiaryIcon;

    public final android.widget.ImageView secondaryIcon;

    public final android.widget.LinearLayout rootLayout;

    public final android.widget.ImageView senaryIcon;

    /**
     * Receives the views already located by the subclass in exactly this parameter order and
     * stores each once in a final field; _localFieldCount tells ViewDataBinding how many
     * observable field slots the subclass may register.
     */
    protected BasicInfoTextListBinding(
    Object _bindingComponent, android.view.View _root, int _localFieldCount,

        android.widget.LinearLayout _rootLayout,
        android.widget.ImageView _leadingIcon,
        android.widget.TextView _primaryText,
        android.widget.ImageView _secondaryIcon,
        android.widget.TextView _secondaryText,
        android.widget.ImageView _tertiaryIcon,
        android.widget.TextView _tertiaryText,
        android.widget.ImageView _quaternaryIcon,
        android.widget.ImageView _quinaryIcon,
        android.widget.ImageView _senaryIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _rootLayout;
        this.leadingIcon = _leadingIcon;
        this.primaryText = _primaryText;
        this.secondaryIcon = _secondaryIcon;
        this.secondaryText = _secondaryText;
        this.tertiaryIcon = _tertiaryIcon;
        this.tertiaryText = _tertiaryText;
        this.quaternaryIcon = _quaternaryIcon;
        this.quinaryIcon = _quinaryIcon;
        this.senaryIcon = _senaryIcon;
    }

    public abstract void setViewModel(@Nullable au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel.BasicInfoTextListSectionViewModel basicInfoTextListSectionViewModel);

    public abstract void setViewData(@Nullable app.tooltip.TooltipHost basicInfoTextListViewData);

    /**
     * Behaves like the four-argument form called with DataBindingUtil's default component.
     */
    @NonNull
    public static BasicInfoTextListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BasicInfoTextListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding the data-binding library creates for this layout id, cast to
        // this type.
        return ((BasicInfoTextListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_component_section_basic_info_text_list, root, attachToRoot, component));
    }
}
