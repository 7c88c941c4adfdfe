/*
 * Turns an inflated refinement row into typed references. inflate builds the row from
 * R.layout.refinement_child_item, optionally adds it to parent, and calls bind. bind resolves ten
 * views by id in a fixed order and hands them, together with the root, to the private constructor.
 * Lookups stop at the first missing view and jump out of the labelled block to build an error from
 * that view's resource name, so later ids are never searched. A binding that is built therefore
 * holds only non-null views and exposes its root as a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for a refinement row (refinement_child_item): the lines around it, the title with
 * its value, add-more, remove and arrow views, and the nested list of selected values. bind throws
 * if any of these views is missing.
 */
public final class RefinementChildItemBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the view it receives, so getRoot hands it back without
     * a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View buySearchChildItemBeginLine;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView childItemValueTextView;

    @NonNull
    public final TextView childItemAddMoreRefinementButton;

    @NonNull
    public final ImageView childItemRemoveRefinementItem;

    @NonNull
    public final ImageView childItemArrow;

    @NonNull
    public final RecyclerView buySearchChildItemFlexbox;

    @NonNull
    public final View buySearchChildItemSeparator;

    @NonNull
    public final View buySearchChildItemFinishLine;

    private RefinementChildItemBinding(@NonNull LinearLayout rootView,
            @NonNull View buySearchChildItemBeginLine,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView childItemValueTextView,
            @NonNull TextView childItemAddMoreRefinementButton,
            @NonNull ImageView childItemRemoveRefinementItem,
            @NonNull ImageView childItemArrow,
            @NonNull RecyclerView buySearchChildItemFlexbox,
            @NonNull View buySearchChildItemSeparator,
            @NonNull View buySearchChildItemFinishLine) {
        this.rootView = rootView;
        this.buySearchChildItemBeginLine = buySearchChildItemBeginLine;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.childItemValueTextView = childItemValueTextView;
        this.childItemAddMoreRefinementButton = childItemAddMoreRefinementButton;
        this.childItemRemoveRefinementItem = childItemRemoveRefinementItem;
        this.childItemArrow = childItemArrow;
        this.buySearchChildItemFlexbox = buySearchChildItemFlexbox;
        this.buySearchChildItemSeparator = buySearchChildItemSeparator;
        this.buySearchChildItemFinishLine = buySearchChildItemFinishLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefinementChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent generate the row's layout params;
        // adding happens on the next line only when asked.
        View root = inflater.inflate(R.layout.refinement_child_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefinementChildItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the exception can name the view that was not found.
        missingId: {
            id = R.id.buySearchChildItemBeginLine;
            // findChildViewById returns null when no view under rootView has the id; each check
            // below breaks out while id still holds that view's id.
            View buySearchChildItemBeginLine = ViewBindings.findChildViewById(rootView, id);
            if (buySearchChildItemBeginLine == null) {
                // Breaking leaves the block without building a binding and skips every later
                // lookup; for example, a missing contentLayout means titleText and the eight views
                // after it are never searched.
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.childItemValueTextView;
            TextView childItemValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (childItemValueTextView == null) {
                break missingId;
            }

            id = R.id.childItemAddMoreRefinementButton;
            TextView childItemAddMoreRefinementButton = ViewBindings.findChildViewById(rootView, id);
            if (childItemAddMoreRefinementButton == null) {
                break missingId;
            }

            id = R.id.childItemRemoveRefinementItem;
            ImageView childItemRemoveRefinementItem = ViewBindings.findChildViewById(rootView, id);
            if (childItemRemoveRefinementItem == null) {
                break missingId;
            }

            id = R.id.childItemArrow;
            ImageView childItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (childItemArrow == null) {
                break missingId;
            }

            id = R.id.buySearchChildItemFlexbox;
            RecyclerView buySearchChildItemFlexbox = ViewBindings.findChildViewById(rootView, id);
            if (buySearchChildItemFlexbox == null) {
                break missingId;
            }

            id = R.id.buySearchChildItemSeparator;
            View buySearchChildItemSeparator = ViewBindings.findChildViewById(rootView, id);
            if (buySearchChildItemSeparator == null) {
                break missingId;
            }

            id = R.id.buySearchChildItemFinishLine;
            View buySearchChildItemFinishLine = ViewBindings.findChildViewById(rootView, id);
            if (buySearchChildItemFinishLine == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new RefinementChildItemBinding((LinearLayout) rootView, buySearchChildItemBeginLine, contentLayout, titleText, childItemValueTextView, childItemAddMoreRefinementButton, childItemRemoveRefinementItem, childItemArrow, buySearchChildItemFlexbox, buySearchChildItemSeparator, buySearchChildItemFinishLine);
        }
        // Reached only through a break. getResourceName gives the full resource name and throws
        // Resources.NotFoundException if id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message ends with
        // that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
