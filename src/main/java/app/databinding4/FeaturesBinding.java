/*
 * Declares the binding for the features layout, with title and subtitle texts, a card, an image
 * and a RecyclerView for the feature list, plus a bindable FeaturesViewData. The inflate methods
 * load LayoutIds.features through ViewDataBinding.inflateInternal. setViewModel is abstract, so a
 * concrete subclass supplies it and the binding logic.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class FeaturesBinding extends ViewDataBinding {

    public final TextView title;
    public final MaterialCardView card;
    public final TextView subtitle;
    public final ImageView image;
    public final RecyclerView featuresList;

    /**
     * Holds the FeaturesViewData; it is assigned through the subclass's setViewModel.
     */
    @Bindable
    protected FeaturesViewData viewModel;

    protected FeaturesBinding(Object component, View view, int fieldLimit, TextView title, MaterialCardView card, TextView subtitle, ImageView image, RecyclerView featuresList) {
        super(component, view, fieldLimit);
        this.title = title;
        this.card = card;
        this.subtitle = subtitle;
        this.image = image;
        this.featuresList = featuresList;
    }

    /**
     * Uses the default DataBindingComponent; inflateWithComponent takes one explicitly.
     */
    public static FeaturesBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static FeaturesBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.features, root, attachToRoot, component);
    }

    public abstract void setViewModel( FeaturesViewData viewModel);

}
