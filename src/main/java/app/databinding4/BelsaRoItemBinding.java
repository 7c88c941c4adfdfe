/*
 * Abstract binding for the owner carousel item card, holding seven final views and two bindable
 * variables: an owner selection listener kept in mViewModel and an item view data. The concrete
 * subclass implements both setters and fills the views from the item view data. Unlike the other
 * inflate helpers, the four-argument inflate here builds BelsaRoItemBindingImpl directly from
 * R.layout.owner_carousel_item.
 */
package app.databinding4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class BelsaRoItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected belsaRo.BelsaRoAdapter.OwnerSelectionListener mViewModel;
    @Bindable
    protected au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData mItemViewData;

    public final android.widget.ImageView imageView;

    public final com.google.android.material.card.MaterialCardView cardView;

    public final android.widget.TextView detailsView;

    public final android.widget.TextView descriptionView;

    public final android.widget.TextView priceView;

    public final android.widget.ImageView thumbnailView;

    public final android.widget.TextView titleView;

    protected BelsaRoItemBinding(
    Object _bindingComponent, android.view.View _root, int _localFieldCount,

        android.widget.TextView _titleView,
        android.widget.ImageView _imageView,
        android.widget.TextView _descriptionView,
        android.widget.ImageView _thumbnailView,
        com.google.android.material.card.MaterialCardView _cardView,
        android.widget.TextView _priceView,
        android.widget.TextView _detailsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = _titleView;
        this.imageView = _imageView;
        this.descriptionView = _descriptionView;
        this.thumbnailView = _thumbnailView;
        this.cardView = _cardView;
        this.priceView = _priceView;
        this.detailsView = _detailsView;
    }

    public abstract void setViewModel(@Nullable belsaRo.BelsaRoAdapter.OwnerSelectionListener ownerSelectionListener);
    /**
     * Returns whatever the last setViewModel call stored, or null before any call.
     */
    public belsaRo.BelsaRoAdapter.OwnerSelectionListener getViewModel() {
        return mViewModel;
    }

    public abstract void setItemViewData(@Nullable au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD.ItemViewData itemViewData);

    @NonNull
    public static BelsaRoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BelsaRoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Binds straight to BelsaRoItemBindingImpl, without a lookup in the data-binding mapper.
        android.view.View view = inflater.inflate(R.layout.owner_carousel_item, root, false);
        // The view is inflated unattached so that it is the item view itself rather than root; it
        // is added to root by hand only when attachToRoot is true, which then requires a non-null
        // root.
        if (attachToRoot) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, otherwise this cast throws
        // ClassCastException.
        return new BelsaRoItemBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
