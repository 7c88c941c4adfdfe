/*
 * Holds typed references to the views of one carousel summary card, so callers can fill it in
 * without repeating id lookups. inflate builds the card from its layout and hands the root to
 * bind. bind looks up each of the eleven child views by id under that root, in field order, stops
 * at the first one that is missing, and casts the root itself to CardView. All fields are final
 * and are set once in the private constructor, so a binding always refers to the views of a single
 * inflated card.
 */
package carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of carousel_summary_card.xml. One card of the account carousel: its badge, texts, icon,
 * grid rows, disclaimer links and two buttons. The card itself is the root.
 */
@Instrumented
public final class CarouselSummaryCardBinding implements ViewBinding {

    /**
     * The card's root view. It is not looked up by id; it is the view passed to bind.
     */
    @NonNull
    public final CardView backgroundView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subHeadlineText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView estimatedText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView disclaimerLinkText;

    /**
     * Named as it stands; its view id ends in tyc_text.
     */
    @NonNull
    public final TextView TyCText;

    @NonNull
    public final Button viewDetailsBtn;

    @NonNull
    public final Button manageMyCarsBtn;

    /**
     * Private, so a binding is only ever made through bind, after every child has been found.
     */
    private CarouselSummaryCardBinding(@NonNull CardView backgroundView, @NonNull TextView headerText, @NonNull TextView subHeadlineText, @NonNull TextView secondaryText, @NonNull ImageView imageIv, @NonNull TextView estimatedText, @NonNull LinearLayout container, @NonNull TextView disclaimerText, @NonNull TextView disclaimerLinkText, @NonNull TextView TyCText, @NonNull Button viewDetailsBtn, @NonNull Button manageMyCarsBtn) {
        this.backgroundView = backgroundView;
        this.headerText = headerText;
        this.subHeadlineText = subHeadlineText;
        this.secondaryText = secondaryText;
        this.imageIv = imageIv;
        this.estimatedText = estimatedText;
        this.container = container;
        this.disclaimerText = disclaimerText;
        this.disclaimerLinkText = disclaimerLinkText;
        this.TyCText = TyCText;
        this.viewDetailsBtn = viewDetailsBtn;
        this.manageMyCarsBtn = manageMyCarsBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // The same object as backgroundView, typed as CardView so callers need no cast.
        return backgroundView;
    }

    @NonNull
    public static CarouselSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nowhere; the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselSummaryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the card itself, which
        // bind expects as the root.
        View root = inflater.inflate(R.layout.carousel_summary_card, parent, false);
        // A null parent is ignored here even when attachToParent is true, so the card is simply
        // left unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static CarouselSummaryCardBinding bind(@NonNull View rootView) {
        // Ids are checked in the order the fields are declared, so only the first missing one is
        // reported.
        TextView headerText = rootView.findViewById(R.id.carousel_summary_card_header_text);
        if (headerText == null) {
            // getResourceName gives the full package:type/name of the id, so the message names
            // exactly which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_header_text));
        }
        TextView subHeadlineText = rootView.findViewById(R.id.carousel_summary_card_sub_headline_text);
        if (subHeadlineText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_sub_headline_text));
        }
        TextView secondaryText = rootView.findViewById(R.id.carousel_summary_card_secondary_text);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_secondary_text));
        }
        ImageView imageIv = rootView.findViewById(R.id.carousel_summary_card_image_iv);
        if (imageIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_image_iv));
        }
        TextView estimatedText = rootView.findViewById(R.id.carousel_summary_card_estimated_text);
        if (estimatedText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_estimated_text));
        }
        LinearLayout container = rootView.findViewById(R.id.carousel_summary_card_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_container));
        }
        TextView disclaimerText = rootView.findViewById(R.id.carousel_summary_card_disclaimer_text);
        if (disclaimerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_disclaimer_text));
        }
        TextView disclaimerLinkText = rootView.findViewById(R.id.carousel_summary_card_disclaimer_link_text);
        if (disclaimerLinkText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_disclaimer_link_text));
        }
        TextView TyCText = rootView.findViewById(R.id.carousel_summary_card_tyc_text);
        if (TyCText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_tyc_text));
        }
        Button viewDetailsBtn = rootView.findViewById(R.id.carousel_summary_card_view_details_btn);
        if (viewDetailsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_view_details_btn));
        }
        Button manageMyCarsBtn = rootView.findViewById(R.id.carousel_summary_card_manage_my_cars_btn);
        if (manageMyCarsBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.carousel_summary_card_manage_my_cars_btn));
        }
        // The root must itself be a CardView; any other root fails this cast with
        // ClassCastException, after all the child checks have passed.
        return new CarouselSummaryCardBinding((CardView) rootView, headerText, subHeadlineText, secondaryText, imageIv, estimatedText, container, disclaimerText, disclaimerLinkText, TyCText, viewDetailsBtn, manageMyCarsBtn);
    }
}
