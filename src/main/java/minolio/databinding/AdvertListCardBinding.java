/*
 * Abstract binding for an advert list card: it exposes the card, content layout, two image views
 * and a title view, plus a bindable SellerAdvertListCardViewData in mAdvert. The inflate methods
 * build it from LayoutIds.advertListCard through ViewDataBinding.inflateInternal, and
 * AdvertListCardBindingImpl fills the view fields and copies mAdvert's title into titleView on
 * each rebind.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.basemodule.widget.cardview.CSCardView;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class AdvertListCardBinding extends ViewDataBinding {

    @NonNull
    public final CSCardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleView;
    /**
     * Set through AdvertListCardBindingImpl.setAdvert, which also marks the binding dirty; it may
     * be null, in which case a null title is bound.
     */
    @Bindable
    protected SellerAdvertListCardViewData mAdvert;

    protected AdvertListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CSCardView cardView
        , LinearLayout contentLayout
        , ImageView imageView
        , ImageView badgeImage
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.badgeImage = badgeImage;
        this.titleView = titleView;
    }

    @NonNull
    public static AdvertListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvertListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout id maps to a binding of another type.
        return (AdvertListCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.advertListCard, root, attachToRoot, component);
    }
}
