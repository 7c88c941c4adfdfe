/*
 * Declares the view field and inflate entry points for a binding over the promotion listing item
 * layout, leaving setItem and the binding work to a concrete subclass. Both inflate methods go
 * through ViewDataBinding.inflateInternal; the three-argument form uses the default component from
 * DataBindingUtil.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RalmeLioItemBinding extends ViewDataBinding {
    @Bindable
    protected RalmeLioItemSectionVD mItem;

    public final ImageView imageView;

    /**
     * Subclasses pass in the image view they have already located and the count of fields they
     * observe.
     */
    protected RalmeLioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(@Nullable RalmeLioItemSectionVD item);

    @NonNull
    public static RalmeLioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RalmeLioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The cast relies on the layout producing a subclass of this type; any other binding type
        // throws ClassCastException here.
        return (RalmeLioItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.promotion_listing_item, parent, attachToParent, component);
    }
}
