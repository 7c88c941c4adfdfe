/*
 * Binds a layout whose root is a RelativeLayout to typed fields, with no data binding involved.
 * inflate builds the view tree and hands it to bind, which looks up each required descendant by id
 * and passes the views to the private constructor. Fourteen lookups are written out one by one.
 * Ten more run in a loop over an id array, whose order the constructor relies on when it casts the
 * collected views. If any lookup fails, control leaves the labeled block and bind throws a
 * NullPointerException naming the missing resource, so a binding either holds every view or is
 * never created.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class BriviVelDetailsBinding implements ViewBinding {

    /**
     * Holds the same object as contentLayout, because bind passes its root, cast to
     * RelativeLayout, for both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    public final ImageView detailsIcon;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView detailsSubtitle;
    @NonNull
    public final TextView detailsValue;
    @NonNull
    public final ImageView detailsImage;
    /**
     * This field and the nine after it are filled from the sectionViews array by position, not
     * from named constructor parameters.
     */
    @NonNull
    public final RecyclerView bulletPointsRecyclerView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final ImageView iconRightImageView;
    @NonNull
    public final TextView linkTextView;
    @NonNull
    public final ImageView arrowImageView;
    @NonNull
    public final TextView vehicleTitle;
    @NonNull
    public final ImageView vehiculeImageView;
    @NonNull
    public final TextView featuresText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Takes sixteen named views directly and the remaining ten as one array. The array must hold
     * at least ten entries, in the order of sectionViewIds in bind: index 0 becomes
     * bulletPointsRecyclerView and index 9 becomes subtitleText. A view of the wrong type at any
     * index throws ClassCastException.
     */
    private BriviVelDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerImage,
                                    @NonNull RecyclerView recyclerView, @NonNull CardView firstCard, @NonNull CardView secondCard,
                                    @NonNull RelativeLayout contentLayout, @NonNull TextView headerTitle, @NonNull ImageView closeIcon,
                                    @NonNull Button actionButton, @NonNull TextView detailsTitle, @NonNull ImageView detailsIcon,
                                    @NonNull TextView detailsText, @NonNull ConstraintLayout detailsLayout, @NonNull TextView detailsSubtitle,
                                    @NonNull TextView detailsValue, @NonNull ImageView detailsImage,
                                    @NonNull View[] sectionViews) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.contentLayout = contentLayout;
        this.headerTitle = headerTitle;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.detailsTitle = detailsTitle;
        this.detailsIcon = detailsIcon;
        this.detailsText = detailsText;
        this.detailsLayout = detailsLayout;
        this.detailsSubtitle = detailsSubtitle;
        this.detailsValue = detailsValue;
        this.detailsImage = detailsImage;
        // These casts are positional, so reordering sectionViewIds in bind without changing these
        // indices would put views in the wrong fields or make a cast throw.
        this.bulletPointsRecyclerView = (RecyclerView) sectionViews[0];
        this.logoImage = (ImageView) sectionViews[1];
        this.titleTextView = (TextView) sectionViews[2];
        this.iconRightImageView = (ImageView) sectionViews[3];
        this.linkTextView = (TextView) sectionViews[4];
        this.arrowImageView = (ImageView) sectionViews[5];
        this.vehicleTitle = (TextView) sectionViews[6];
        this.vehiculeImageView = (ImageView) sectionViews[7];
        this.featuresText = (TextView) sectionViews[8];
        this.subtitleText = (TextView) sectionViews[9];
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BriviVelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the inflater returns the layout's own root rather
        // than parent. Attaching is then done by hand, and parent is dereferenced only in that
        // branch.
        View root = inflater.inflate(app.cache.LayoutIds.briviVelDetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static BriviVelDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, when a lookup returns null and the block is left, it
        // still names the view that was missing.
        int id;
        // Each break leaves this block and falls through to the throw below; only a complete set
        // of views reaches the return inside it.
        missingId: {
            id = app.cache.ViewResources.headerImage;
            // findChildViewById searches the descendants of rootView, so the view may sit at any
            // depth beneath it.
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = app.cache.ViewResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.cache.ViewResources.firstCard;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = app.cache.ViewResources.secondCard;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as contentLayout, and the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout. id keeps its
            // previous value because no search can fail at this step.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = app.cache.ViewResources.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = app.cache.ViewResources.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = app.cache.ViewResources.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsTitle;
            TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsIcon;
            ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
            if (detailsIcon == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsText;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsLayout;
            ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsSubtitle;
            TextView detailsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsSubtitle == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsValue;
            TextView detailsValue = ViewBindings.findChildViewById(rootView, id);
            if (detailsValue == null) {
                break missingId;
            }

            id = app.cache.ViewResources.detailsImage;
            ImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
            if (detailsImage == null) {
                break missingId;
            }

            // The views the section views (talra dor) bind, in the order the constructor reads them.
            int[] sectionViewIds = {app.R.id.bulletPointsRecyclerView, app.R.id.logoImage, app.R.id.titleTextView, app.R.id.iconRightImageView, app.R.id.linkTextView, app.R.id.arrowImageView, app.R.id.vehicleTitle, app.R.id.vehiculeImageView, app.R.id.featuresText, app.R.id.subtitleText};
            // One slot per id, so the array handed to the constructor is always as long as the id
            // list, ten entries here.
            View[] sectionViews = new View[sectionViewIds.length];
            // Stops at the first missing view. If logoImage were absent, i would be 1, id would
            // hold that view's id, and the eight later entries would not be looked up.
            for (int i = 0; i < sectionViewIds.length; i++) {
                id = sectionViewIds[i];
                sectionViews[i] = ViewBindings.findChildViewById(rootView, id);
                if (sectionViews[i] == null) {
                    break missingId;
                }
            }

            // contentLayout is passed twice, as the root and as the contentLayout field, because
            // both are the same RelativeLayout.
            return new BriviVelDetailsBinding(contentLayout, headerImage, recyclerView, firstCard,
                    secondCard, contentLayout, headerTitle, closeIcon, actionButton, detailsTitle,
                    detailsIcon, detailsText, detailsLayout, detailsSubtitle, detailsValue,
                    detailsImage, sectionViews);
        }
        // Reached only through a break. getResourceName turns the int id into a readable resource
        // name, of the form package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
