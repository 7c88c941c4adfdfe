/*
 * View binding for a card layout. Its RelativeLayout root doubles as the container and holds a
 * card, a collapsible title row, a badges row, a RecyclerView of items, a horizontal container,
 * social icons and a separator. inflate builds the tree and calls bind, which looks each child up
 * by id in a fixed order inside a labeled block. The first missing view jumps out of the block,
 * and the last id tried is turned into a resource name for the thrown exception. When all twelve
 * views are found, the constructor stores them with the root, which getRoot returns.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.R;

/**
 * View binding for the section container layout (section_container_view): the card that holds a
 * section's title row, badges, item list, horizontal items and social icons. bind throws if any
 * of these views is missing.
 */
public final class SectionContainerViewBinding implements ViewBinding {
    /**
     * This field and the container field refer to the same RelativeLayout, because bind passes the
     * root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final MaterialCardView containerCardView;
    @NonNull
    public final LinearLayout lyCollapsed;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivCollapsable;
    @NonNull
    public final LinearLayout badgesContainer;
    @NonNull
    public final RecyclerView sectionItemsListRecyclerView;
    @NonNull
    public final LinearLayout horizontalContainer;
    @NonNull
    public final LinearLayout linearRRHH;
    @NonNull
    public final ImageView imgInstagram;
    @NonNull
    public final ImageView imgTwitter;
    @NonNull
    public final ImageView imgLinkedIn;
    @NonNull
    public final View viewSeparator;

    /**
     * Private, so only bind creates instances, and only after every view was found; none of the
     * fields is null.
     */
    private SectionContainerViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container,
            @NonNull MaterialCardView containerCardView,
            @NonNull LinearLayout lyCollapsed,
            @NonNull TextView tvTitle,
            @NonNull ImageView ivCollapsable,
            @NonNull LinearLayout badgesContainer,
            @NonNull RecyclerView sectionItemsListRecyclerView,
            @NonNull LinearLayout horizontalContainer,
            @NonNull LinearLayout linearRRHH,
            @NonNull ImageView imgInstagram,
            @NonNull ImageView imgTwitter,
            @NonNull ImageView imgLinkedIn,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.container = container;
        this.containerCardView = containerCardView;
        this.lyCollapsed = lyCollapsed;
        this.tvTitle = tvTitle;
        this.ivCollapsable = ivCollapsable;
        this.badgesContainer = badgesContainer;
        this.sectionItemsListRecyclerView = sectionItemsListRecyclerView;
        this.horizontalContainer = horizontalContainer;
        this.linearRRHH = linearRRHH;
        this.imgInstagram = imgInstagram;
        this.imgTwitter = imgTwitter;
        this.imgLinkedIn = imgLinkedIn;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionContainerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens below. attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.section_container_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionContainerViewBinding bind(@NonNull View rootView) {
        // A root that is not a RelativeLayout fails at the cast below with ClassCastException
        // before any child is searched.
        int id;
        // id is set before each lookup so the exception can name the view that was not found.
        missingId: {
            // The container is the root view itself.
            RelativeLayout container = (RelativeLayout) rootView;

            // The lookups search the root's descendants, and the first null ends the block. For
            // example, a layout lacking ivCollapsable stops at the fourth lookup, and the later
            // views are not searched.
            id = R.id.containerCardView;
            // The generic lookup is cast to the local's declared type at the assignment, so a view
            // of another class under this id fails with ClassCastException.
            MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
            if (containerCardView == null) {
                break missingId;
            }

            id = R.id.lyCollapsed;
            LinearLayout lyCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (lyCollapsed == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ivCollapsable;
            ImageView ivCollapsable = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapsable == null) {
                break missingId;
            }

            id = R.id.badgesContainer;
            LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgesContainer == null) {
                break missingId;
            }

            id = R.id.sectionItemsListRecyclerView;
            RecyclerView sectionItemsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectionItemsListRecyclerView == null) {
                break missingId;
            }

            id = R.id.horizontalContainer;
            LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
            if (horizontalContainer == null) {
                break missingId;
            }

            id = R.id.linearRRHH;
            LinearLayout linearRRHH = ViewBindings.findChildViewById(rootView, id);
            if (linearRRHH == null) {
                break missingId;
            }

            id = R.id.imgInstagram;
            ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
            if (imgInstagram == null) {
                break missingId;
            }

            id = R.id.imgTwitter;
            ImageView imgTwitter = ViewBindings.findChildViewById(rootView, id);
            if (imgTwitter == null) {
                break missingId;
            }

            id = R.id.imgLinkedIn;
            ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkedIn == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            // Declared as plain View, so any view class with this id is accepted.
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root is cast again for the
            // rootView field.
            return new SectionContainerViewBinding((RelativeLayout) rootView, container, containerCardView, lyCollapsed, tvTitle, ivCollapsable, badgesContainer, sectionItemsListRecyclerView, horizontalContainer, linearRRHH, imgInstagram, imgTwitter, imgLinkedIn, viewSeparator);
        }
        // getResourceName yields the package:type/entry form, for example package:id/tvTitle, and
        // throws Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive a NullPointerException naming the first missing view, and no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
