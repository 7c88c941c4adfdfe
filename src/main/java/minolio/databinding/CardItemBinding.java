/*
 * Abstract binding for the card item layout. It holds final references to the card, its content
 * layout, an image and two text views, and offers static helpers that inflate LayoutIds.cardItem
 * and cast the result to this type. It declares no bindable variable.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for the card item layout.
 */
@Instrumented
public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Subclasses pass the views in the order card, content layout, image, title, subtitle;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount,
                              MaterialCardView card,
                              ConstraintLayout contentLayout,
                              ImageView image,
                              TextView title,
                              TextView subtitle){
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.contentLayout = contentLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Delegates to inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflating cardItem produces a CardItemBinding; otherwise it
        // throws ClassCastException.
        return (CardItemBinding) inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, component);
    }


}
