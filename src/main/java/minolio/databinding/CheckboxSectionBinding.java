/*
 * Declares the views and the bindable view data of a checkbox section layout, and inflates that
 * layout into a concrete subclass. Callers use inflate, which picks the default binding component
 * and casts whatever inflateInternal builds for LayoutIds.checkboxSection. New data goes through
 * the subclass's setViewData, which the base class leaves abstract.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CheckboxSectionBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Marked bindable so observers can be told when it changes; it is set through a subclass's
     * setViewData.
     */
    @Bindable
    protected UiImgCheckboxSectionViewData viewData;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the three views arrive already
     * located by the subclass.
     */
    protected CheckboxSectionBinding(
            Object bindingComponent, View root, int localFieldCount,
            CheckBox checkBox, TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static CheckboxSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckboxSectionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // CheckboxSectionBinding.
        return (CheckboxSectionBinding) inflateInternal(inflater, LayoutIds.checkboxSection, root, attachToRoot, component);
    }

    /**
     * Returns null until a subclass's setViewData has stored a value.
     */
    public UiImgCheckboxSectionViewData getViewData() {
        return viewData;
    }

    public abstract void setViewData(UiImgCheckboxSectionViewData viewData);
}
