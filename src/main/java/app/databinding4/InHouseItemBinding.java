/*
 * Looks up the seven views of one in-house ad card by id and keeps them as typed public fields
 * beside the root. Instances come only from bind, which both inflate and callers holding an
 * already inflated view go through. bind throws at the first id it cannot find, so a finished
 * binding holds every view. setCardViewData writes the four texts from a view model, while the two
 * image views and the card view are left to the caller.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavan.InHouseItemViewModel;

/**
 * Binding of the in_house_item layout: one card of the in-house ad carousel. The adapter loads the
 * two images; {@link #setCardViewData(InHouseItemViewModel)} fills the texts.
 */
public final class InHouseItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView inHouseItemLogoImageUrl;
    @NonNull
    public final TextView inHouseItemHeaderText1;
    @NonNull
    public final TextView inHouseItemHeaderText2;
    @NonNull
    public final CardView inHouseItemImageCardView;
    @NonNull
    public final ImageView inHouseItemImageUrl;
    @NonNull
    public final TextView inHouseItemFooterText1;
    @NonNull
    public final TextView inHouseItemFooterText2;

    /**
     * Casts by position, so the views array must follow the order of the ids array in bind: index
     * 0 is the logo image, 3 the card view and 6 the second footer text.
     */
    private InHouseItemBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.inHouseItemLogoImageUrl = (ImageView) views[0];
        this.inHouseItemHeaderText1 = (TextView) views[1];
        this.inHouseItemHeaderText2 = (TextView) views[2];
        this.inHouseItemImageCardView = (CardView) views[3];
        this.inHouseItemImageUrl = (ImageView) views[4];
        this.inHouseItemFooterText1 = (TextView) views[5];
        this.inHouseItemFooterText2 = (TextView) views[6];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Shows the item's header and footer texts; a null item clears them. */
    public void setCardViewData(@Nullable InHouseItemViewModel item) {
        // A non-null item whose getter returns null clears just that one text and leaves the
        // others as given.
        inHouseItemHeaderText1.setText(item != null ? item.getHeaderText1() : null);
        inHouseItemHeaderText2.setText(item != null ? item.getHeaderText2() : null);
        inHouseItemFooterText1.setText(item != null ? item.getFooterText1() : null);
        inHouseItemFooterText2.setText(item != null ? item.getFooterText2() : null);
    }

    @NonNull
    public static InHouseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params and the call
        // returns the inflated root rather than the parent. With attachToParent set, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(app.R.layout.in_house_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InHouseItemBinding bind(@NonNull View rootView) {
        int[] ids = {app.R.id.inHouseItemLogoImageUrl, app.R.id.inHouseItemHeaderText1, app.R.id.inHouseItemHeaderText2,
                app.R.id.inHouseItemImageCardView, app.R.id.inHouseItemImageUrl, app.R.id.inHouseItemFooterText1,
                app.R.id.inHouseItemFooterText2};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The exception names the missing view by its resource name rather than by its
                // integer id.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root must be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        return new InHouseItemBinding((LinearLayout) rootView, views);
    }
}
