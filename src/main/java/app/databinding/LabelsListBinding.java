/*
 * Typed holder for the labels list layout: a top layout, three text labels, a list container, an
 * action button and a footer container. inflate creates the layout unattached and passes its root
 * to bind, which resolves all seven children by id and throws on the first one missing. After that
 * the fields are plain final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LabelsListBinding implements ViewBinding {

    public final Button actionButton;

    public final LinearLayout footerContainer;

    public final MaterialTextView labelOne;

    public final MaterialTextView labelThree;

    public final MaterialTextView labelTwo;

    public final LinearLayout listContainer;

    public final ConstraintLayout topLayout;

    private LabelsListBinding(ConstraintLayout rootView, ConstraintLayout topLayout,
            MaterialTextView labelOne, MaterialTextView labelTwo,
            MaterialTextView labelThree, LinearLayout listContainer,
            Button actionButton, LinearLayout footerContainer) {
        this.root = rootView;
        this.topLayout = topLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.listContainer = listContainer;
        this.actionButton = actionButton;
        this.footerContainer = footerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private final ConstraintLayout root;

    /**
     * Each lookup searches only descendants of rootView, in a fixed order, and a failure breaks
     * out of the labeled block with id naming that view. Example: if the second label is absent,
     * the top layout and first label are found, the lookup for labelsSecondText returns null, and
     * the message names that id; the remaining four views are never searched.
     */
    public static LabelsListBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.labelsTopLayout;
            ConstraintLayout topLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.labelsFirstText;
            MaterialTextView labelOne = ViewBindings.<MaterialTextView>findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIds.labelsSecondText;
            MaterialTextView labelTwo = ViewBindings.<MaterialTextView>findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIds.labelsThirdText;
            MaterialTextView labelThree = ViewBindings.<MaterialTextView>findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ViewIds.labelsListContainer;
            LinearLayout listContainer = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = ViewIds.labelsActionButton;
            Button actionButton = ViewBindings.<Button>findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.labelsFooterContainer;
            LinearLayout footerContainer = ViewBindings.<LinearLayout>findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new LabelsListBinding((ConstraintLayout) rootView, topLayout, labelOne, labelTwo,
                    labelThree, listContainer, actionButton, footerContainer);
        }
        // getResourceName gives the readable name for the message; an id unknown to the resources
        // would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LabelsListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflate detached so the returned view is the layout root; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(LargeResourceIds.labelsList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
