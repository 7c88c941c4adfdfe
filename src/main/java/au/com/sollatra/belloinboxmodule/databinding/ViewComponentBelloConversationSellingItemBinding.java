/*
 * Connects the swipeable conversation list item layout to typed fields: containers, title,
 * subtitle and date text, the unread indicator, the delete and report actions, and an arrow image.
 * bind looks up twelve children by id in a fixed order and stops at the first one that is absent.
 * The SwipeMenuLayout root is also exposed as conversationListItemSwipe, taken from the root
 * itself rather than found by id. inflate creates the view and passes it to bind, so every route
 * to an instance goes through the same checks.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLayout;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewComponentBelloConversationSellingItemBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout conversationListItemBackgroundContainer;

    @NonNull
    public final LinearLayout conversationListItemContainer;

    @NonNull
    public final TextView conversationListItemDate;

    @NonNull
    public final LinearLayout conversationListItemDelete;

    @NonNull
    public final LinearLayout conversationListItemReport;

    @NonNull
    public final ConstraintLayout conversationListItemSubContainer;

    @NonNull
    public final TextView conversationListItemSubtitle;

    /**
     * The same object as rootView, not a separate child: bind casts the root for both.
     */
    @NonNull
    public final SwipeMenuLayout conversationListItemSwipe;

    @NonNull
    public final TextView conversationListItemTitle;

    @NonNull
    public final TextView conversationUnreadIndicator;

    @NonNull
    public final TextView delete;

    @NonNull
    public final ImageView icBaselineArrowForward24;

    @NonNull
    public final TextView report;

    /**
     * Private; only bind calls it, once all twelve lookups and the root cast have succeeded.
     */
    private ViewComponentBelloConversationSellingItemBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull LinearLayout conversationListItemBackgroundContainer, @NonNull LinearLayout conversationListItemContainer,
            @NonNull TextView conversationListItemDate, @NonNull LinearLayout conversationListItemDelete,
            @NonNull LinearLayout conversationListItemReport, @NonNull ConstraintLayout conversationListItemSubContainer,
            @NonNull TextView conversationListItemSubtitle, @NonNull SwipeMenuLayout conversationListItemSwipe,
            @NonNull TextView conversationListItemTitle, @NonNull TextView conversationUnreadIndicator,
            @NonNull TextView delete, @NonNull ImageView icBaselineArrowForward24, @NonNull TextView report) {
        this.rootView = rootView;
        this.conversationListItemBackgroundContainer = conversationListItemBackgroundContainer;
        this.conversationListItemContainer = conversationListItemContainer;
        this.conversationListItemDate = conversationListItemDate;
        this.conversationListItemDelete = conversationListItemDelete;
        this.conversationListItemReport = conversationListItemReport;
        this.conversationListItemSubContainer = conversationListItemSubContainer;
        this.conversationListItemSubtitle = conversationListItemSubtitle;
        this.conversationListItemSwipe = conversationListItemSwipe;
        this.conversationListItemTitle = conversationListItemTitle;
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
    public static ViewComponentBelloConversationSellingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A one-argument shortcut: the view is returned detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentBelloConversationSellingItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, then added to parent only when attachToParent is true. A
        // true flag therefore needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.view_component_bello_conversation_selling_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentBelloConversationSellingItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the throw after it can read the id of the lookup
        // that failed.
        int id;
        missingId: {
            // Lookups run in this order, and the first null decides which id the exception
            // reports. For example, a layout missing both conversationListItemDate and report
            // reports the date id, and report is never looked up.
            id = ResourceIds.IdResources.conversationListItemBackgroundContainer;
            LinearLayout conversationListItemBackgroundContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemBackgroundContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemContainer;
            LinearLayout conversationListItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemDate;
            TextView conversationListItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemDate == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemDelete;
            LinearLayout conversationListItemDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemDelete == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemReport;
            LinearLayout conversationListItemReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemReport == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemSubContainer;
            ConstraintLayout conversationListItemSubContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemSubContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationListItemSubtitle;
            TextView conversationListItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemSubtitle == null) {
                break missingId;
            }

            // No lookup here, because the swipe field is the root. If the root is not a
            // SwipeMenuLayout, this cast throws ClassCastException after the seven earlier lookups
            // pass and before the title is looked up.
            SwipeMenuLayout conversationListItemSwipe = (SwipeMenuLayout) rootView;

            id = ResourceIds.IdResources.conversationListItemTitle;
            TextView conversationListItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationListItemTitle == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.conversationUnreadIndicator;
            TextView conversationUnreadIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conversationUnreadIndicator == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.delete;
            TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            // This resource id is written ic_baseline_arrow_forward_24 in ResourceIds.IdResources,
            // while the field is icBaselineArrowForward24. Searches for one name will not find the
            // other.
            id = ResourceIds.IdResources.ic_baseline_arrow_forward_24;
            ImageView icBaselineArrowForward24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBaselineArrowForward24 == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.report;
            TextView report = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and conversationListItemSwipe end
            // up as the same reference.
            return new ViewComponentBelloConversationSellingItemBinding((SwipeMenuLayout) rootView,
                    conversationListItemBackgroundContainer, conversationListItemContainer, conversationListItemDate,
                    conversationListItemDelete, conversationListItemReport, conversationListItemSubContainer,
                    conversationListItemSubtitle, conversationListItemSwipe, conversationListItemTitle,
                    conversationUnreadIndicator, delete, icBaselineArrowForward24, report);
        }
        // Reached only by a break. The message ends with the resource name of the first missing
        // id, for example one ending in "id/delete" when the delete text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
