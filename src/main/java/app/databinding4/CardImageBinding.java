/*
 * Wraps an inflated card layout and keeps direct references to its root and two child views, so
 * callers reach them without repeated lookups. inflate builds the view tree and hands it to bind,
 * which finds the image and the card by id and builds the binding; the root itself also serves as
 * the container field.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.AppResources.LayoutIds;
import app.cache.AppResources.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CardImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    /**
     * Only bind calls this, and only after every view has been found, so each field is non-null
     * from the start.
     */
    private CardImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView image, @NonNull CardView card) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.card = card;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the layout's own root rather
        // than the parent, while the parent still supplies layout parameters; attaching is then
        // done by hand just below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        // Each required child view is looked up; a missing one ends in an exception naming its id.
        int id;
        missingId: {
            RelativeLayout container = (RelativeLayout) rootView;

            id = ViewResources.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewResources.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            return new CardImageBinding((RelativeLayout) rootView, container, image, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
