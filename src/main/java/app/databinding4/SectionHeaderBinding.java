/*
 * Abstract data binding for a section header layout with a container for steps and two texts. It
 * defines no variables, and both inflate overloads go through ViewDataBinding.inflateInternal with
 * the section header layout id.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout stepsContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected SectionHeaderBinding(@Nullable Object component, @NonNull View root, int localFieldCount, android.widget.LinearLayout stepsContainer, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(component, root, localFieldCount);
        this.stepsContainer = stepsContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Passes the default binding component to the deprecated overload, which does the actual
     * inflation.
     */
    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SectionHeaderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the class created for this layout extends
        // SectionHeaderBinding.
        return (SectionHeaderBinding)ViewDataBinding.inflateInternal(inflater, app.cache.LayoutIds.sectionHeader, root, attachToRoot, component);
    }
}
