/*
 * Declares the views of the advert cart row and the slot for its item, and leaves showing the item
 * to the SellerAdvertCartItemBindingImpl subclass that inflate builds. Callers inflate the row,
 * then call bind or setViewData with a SellerAdvertCartItemViewData. getViewData returns whatever
 * the subclass has stored in viewData.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One advert cart row: its links container, description, details, price and divider, bound to the cart item.
 */
@Instrumented
public abstract class AdvertCartItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lyLinksContainer;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final View divider;

    /**
     * Written by the subclass's setViewData; it stays null until an item is set.
     */
    @Nullable
    protected SellerAdvertCartItemViewData viewData;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding; the five views are stored in the
     * order the subclass hands them over.
     */
    protected AdvertCartItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout lyLinksContainer, TextView tvDescription, TextView tvDetails, TextView priceView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.lyLinksContainer = lyLinksContainer;
        this.tvDescription = tvDescription;
        this.tvDetails = tvDetails;
        this.priceView = priceView;
        this.divider = divider;
    }

    @NonNull
    public static AdvertCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates minolio_advert_cart_item.xml and binds it with SellerAdvertCartItemBindingImpl; the views are found by their binding tags.
     */
    @NonNull
    public static AdvertCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.minolio_advert_cart_item, parent, false);
        // The binding is built from the detached root, so its tagged views are found before the
        // root joins any parent.
        AdvertCartItemBinding binding = new SellerAdvertCartItemBindingImpl(null, root);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    public abstract void setViewData(@Nullable SellerAdvertCartItemViewData viewData);

    @Nullable
    public SellerAdvertCartItemViewData getViewData() {
        return viewData;
    }

    /**
     * Binds the row to the cart item.
     */
    public void bind(@Nullable SellerAdvertCartItemViewData item) {
        // Only forwards to the abstract setter, so how and when the row is redrawn depends wholly
        // on the subclass; a null item is passed on as is.
        setViewData(item);
    }
}
