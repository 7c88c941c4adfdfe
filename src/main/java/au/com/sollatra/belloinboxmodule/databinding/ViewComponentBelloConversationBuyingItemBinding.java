/*
 * Holds typed references to the views of the view_component_bello_conversation_buying_item layout,
 * whose root is a SwipeMenuLayout from the base module. inflate creates the tree and passes it to
 * bind. bind finds fourteen children by id in a fixed order, takes the root itself as
 * conversationListItemSwipe, and passes all fifteen views with the root to the private
 * constructor. The first child whose lookup returns null stops the search, and bind throws a
 * NullPointerException naming that child's id instead of returning a partly filled holder.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLayout;
import au.com.sollatra.belloinboxmodule.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloConversationBuyingItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as SwipeMenuLayout rather than plain View.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ShapeableImageView avatarConversationItemImageView;

    @NonNull
    public final LinearLayout conversationListItemBackgroundContainer;

    @NonNull
    public final LinearLayout conversationListItemContainer;

    @NonNull
    public final TextView conversationListItemDate;

    /**
     * A LinearLayout with its own id, separate from the TextView in delete; the two are found by
     * different ids.
     */
    @NonNull
    public final LinearLayout conversationListItemDelete;

    /**
     * Likewise separate from the report TextView below.
     */
    @NonNull
    public final LinearLayout conversationListItemReport;

    @NonNull
    public final ConstraintLayout conversationListItemSubContainer;

    @NonNull
    public final TextView conversationListItemSubtitle;

    /**
     * Refers to the root itself, so it and getRoot() return one object.
     */
    @NonNull
    public final SwipeMenuLayout conversationListItemSwipe;

    @NonNull
    public final TextView conversationListItemTitle;

    @NonNull
    public final LinearLayout conversationTextContainer;

    @NonNull
    public final TextView conversationUnreadIndicator;

    @NonNull
    public final TextView delete;

    @NonNull
    public final ImageView icBaselineArrowForward24;

    @NonNull
    public final TextView report;

    /**
     * Parameters must stay in the same order as the argument list built at the end of bind, since
     * several share a type and a swapped pair would still compile.
     */
    private ViewComponentBelloConversationBuyingItemBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ShapeableImageView avatarConversationItemImageView,
            @NonNull LinearLayout conversationListItemBackgroundContainer,
            @NonNull LinearLayout conversationListItemContainer,
            @NonNull TextView conversationListItemDate,
            @NonNull LinearLayout conversationListItemDelete,
            @NonNull LinearLayout conversationListItemReport,
            @NonNull ConstraintLayout conversationListItemSubContainer,
            @NonNull TextView conversationListItemSubtitle,
            @NonNull SwipeMenuLayout conversationListItemSwipe,
            @NonNull TextView conversationListItemTitle,
            @NonNull LinearLayout conversationTextContainer,
            @NonNull TextView conversationUnreadIndicator, @NonNull TextView delete,
            @NonNull ImageView icBaselineArrowForward24, @NonNull TextView report) {
        this.rootView = rootView;
        this.avatarConversationItemImageView = avatarConversationItemImageView;
        this.conversationListItemBackgroundContainer = conversationListItemBackgroundContainer;
        this.conversationListItemContainer = conversationListItemContainer;
        this.conversationListItemDate = conversationListItemDate;
        this.conversationListItemDelete = conversationListItemDelete;
        this.conversationListItemReport = conversationListItemReport;
        this.conversationListItemSubContainer = conversationListItemSubContainer;
        this.conversationListItemSubtitle = conversationListItemSubtitle;
        this.conversationListItemSwipe = conversationListItemSwipe;
        this.conversationListItemTitle = conversationListItemTitle;
        this.conversationTextContainer = conversationTextContainer;
        this.conversationUnreadIndicator = conversationUnreadIndicator;
        this.delete = delete;
        this.icBaselineArrowForward24 = icBaselineArrowForward24;
        this.report = report;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentBelloConversationBuyingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloConversationBuyingItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params, while the false argument leaves
        // attaching to the lines below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_component_bello_conversation_buying_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloConversationBuyingItemBinding bind(@NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        // Before each lookup, id is set to the id being searched, so on any break it names the
        // view that was missing. Code past this block runs only on failure.
        missingId: {
            id = R.id.avatarConversationItemImageView;
            // findChildViewById is generic, so the result arrives already typed with no cast
            // written, but a view of another type under this id fails at this assignment with
            // ClassCastException.
            ShapeableImageView avatarConversationItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarConversationItemImageView == null) {
                break missingId;
            }

            id = R.id.conversationListItemBackgroundContainer;
            LinearLayout conversationListItemBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemBackgroundContainer == null) {
                break missingId;
            }

            id = R.id.conversationListItemContainer;
            LinearLayout conversationListItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemContainer == null) {
                break missingId;
            }

            id = R.id.conversationListItemDate;
            TextView conversationListItemDate = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemDate == null) {
                break missingId;
            }

            id = R.id.conversationListItemDelete;
            LinearLayout conversationListItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemDelete == null) {
                break missingId;
            }

            id = R.id.conversationListItemReport;
            LinearLayout conversationListItemReport = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemReport == null) {
                break missingId;
            }

            id = R.id.conversationListItemSubContainer;
            ConstraintLayout conversationListItemSubContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemSubContainer == null) {
                break missingId;
            }

            id = R.id.conversationListItemSubtitle;
            TextView conversationListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemSubtitle == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which searches only below rootView,
            // so it is cast instead. id is left untouched, and a wrong root type shows as
            // ClassCastException, not the missing-id message.
            SwipeMenuLayout conversationListItemSwipe = (SwipeMenuLayout) rootView;

            id = R.id.conversationListItemTitle;
            TextView conversationListItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemTitle == null) {
                break missingId;
            }

            id = R.id.conversationTextContainer;
            LinearLayout conversationTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (conversationTextContainer == null) {
                break missingId;
            }

            id = R.id.conversationUnreadIndicator;
            TextView conversationUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (conversationUnreadIndicator == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.ic_baseline_arrow_forward_24;
            ImageView icBaselineArrowForward24 = ViewBindings.findChildViewById(rootView, id);
            if (icBaselineArrowForward24 == null) {
                break missingId;
            }

            id = R.id.report;
            TextView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned a view, so every field of the
            // result is non-null.
            return new ViewComponentBelloConversationBuyingItemBinding((SwipeMenuLayout) rootView,
                    avatarConversationItemImageView, conversationListItemBackgroundContainer,
                    conversationListItemContainer, conversationListItemDate,
                    conversationListItemDelete, conversationListItemReport,
                    conversationListItemSubContainer, conversationListItemSubtitle,
                    conversationListItemSwipe, conversationListItemTitle, conversationTextContainer,
                    conversationUnreadIndicator, delete, icBaselineArrowForward24, report);
        }
        // Example: if conversationListItemTitle is absent, the eight lookups before it succeed,
        // the root cast passes, and id is set to R.id.conversationListItemTitle before the lookup
        // returns null. The block exits, and the message ends with that id's resource name in
        // package:id/conversationListItemTitle form, while the five later views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
