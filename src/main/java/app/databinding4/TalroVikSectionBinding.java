/*
 * Abstract binding for the insights section layout. It holds eight views looked up by a subclass
 * and two bindable variables, the section data and a listener. Subclasses store those variables
 * through the abstract setters and push their values into the views. inflate builds the layout
 * through the data binding runtime and returns the subclass that the runtime creates for it.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.talrovik.TalroVikView;
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData;
import app.cache.LayoutIds;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TalroVikSectionBinding extends ViewDataBinding {
    @NonNull public final MaterialTextView fullInsightsButtonText;
    @NonNull public final TextView linkTextView;
    @NonNull public final TextView headingText;
    @NonNull public final RelativeLayout insightsContainer;
    @NonNull public final MaterialTextView signUpButtonText;
    @NonNull public final TextView subtitleText;
    @NonNull public final LinearLayout subtitleContainer;
    @NonNull public final RecyclerView insightsList;

    @Bindable protected TalroVikSectionViewData talroVik;
    @Bindable protected TalroVikView.TalroVikListener viewModel;

    /**
     * Stores the views as passed, already cast. Apart from the two variables, this class keeps no
     * state.
     */
    protected TalroVikSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView fullInsightsButtonText, TextView linkTextView, TextView headingText,
            RelativeLayout insightsContainer, MaterialTextView signUpButtonText, TextView subtitleText,
            LinearLayout subtitleContainer, RecyclerView insightsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullInsightsButtonText = fullInsightsButtonText;
        this.linkTextView = linkTextView;
        this.headingText = headingText;
        this.insightsContainer = insightsContainer;
        this.signUpButtonText = signUpButtonText;
        this.subtitleText = subtitleText;
        this.subtitleContainer = subtitleContainer;
        this.insightsList = insightsList;
    }

    /**
     * Declared nullable, so callers may clear the section data by passing null.
     */
    public abstract void setTalroVik(@Nullable TalroVikSectionViewData talroVik);

    public abstract void setViewModel(@Nullable TalroVikView.TalroVikListener viewModel);

    @NonNull
    public static TalroVikSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TalroVikSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when LayoutIds.talroVikSection inflates to a binding that
        // extends this class; otherwise it throws ClassCastException.
        return (TalroVikSectionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.talroVikSection, root, attachToRoot, component);
    }

}
