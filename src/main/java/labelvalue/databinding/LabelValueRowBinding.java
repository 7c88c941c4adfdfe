/*
 * Looks up the row layout's seven children once and holds them as typed fields, so callers need no
 * lookups of their own. inflate always inflates without attaching, adds the root to the parent
 * itself only when asked and given a parent, and then hands the root to bind. bind looks up each
 * child by its id in a fixed order and throws on the first one missing. A layout change that drops
 * or renames one of these ids therefore fails when the row is bound, not later when the field is
 * used.
 */
package labelvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of label_value_row.xml. One label and value row: the label, the plain value, the
 * pricing-insight badge container (its badges row and tooltip text) and the ad shown in its place.
 */
@Instrumented
public final class LabelValueRowBinding implements ViewBinding {

    /**
     * The inflated row itself, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by label_value_row_title_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found by label_value_row_value_text.
     */
    @NonNull
    public final TextView valueObteTixItem;

    /**
     * Found by label_value_row_badge_container.
     */
    @NonNull
    public final LinearLayout talroVikBadgeContainer;

    /**
     * Found by label_value_row_top_layout.
     */
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Found by label_value_row_tooltip_container.
     */
    @NonNull
    public final LinearLayout tooltipContainer;

    /**
     * Found by label_value_row_subtitle_text.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Found by label_value_row_ad_component; the layout must declare that id as this view class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final JaldaDorViewComponent adComponent;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LabelValueRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView valueObteTixItem, @NonNull LinearLayout talroVikBadgeContainer, @NonNull LinearLayout topLayout, @NonNull LinearLayout tooltipContainer, @NonNull TextView subtitleText, @NonNull JaldaDorViewComponent adComponent) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueObteTixItem = valueObteTixItem;
        this.talroVikBadgeContainer = talroVikBadgeContainer;
        this.topLayout = topLayout;
        this.tooltipContainer = tooltipContainer;
        this.subtitleText = subtitleText;
        this.adComponent = adComponent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelValueRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelValueRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // Inflated with attachToRoot false, so the call returns the row's own root rather than the
        // parent, while the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.label_value_row, parent, false);
        // Attaching needs a parent: with attachToParent true but no parent, the row comes back
        // unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static LabelValueRowBinding bind(@NonNull View rootView) {
        // Each lookup searches the row's whole view tree by id. The first missing view throws with
        // its id's resource name, and the checks after it are not reached.
        TextView titleText = rootView.findViewById(R.id.label_value_row_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_title_text));
        }
        TextView valueObteTixItem = rootView.findViewById(R.id.label_value_row_value_text);
        if (valueObteTixItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_value_text));
        }
        LinearLayout talroVikBadgeContainer = rootView.findViewById(R.id.label_value_row_badge_container);
        if (talroVikBadgeContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_badge_container));
        }
        LinearLayout topLayout = rootView.findViewById(R.id.label_value_row_top_layout);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_top_layout));
        }
        LinearLayout tooltipContainer = rootView.findViewById(R.id.label_value_row_tooltip_container);
        if (tooltipContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_tooltip_container));
        }
        TextView subtitleText = rootView.findViewById(R.id.label_value_row_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_subtitle_text));
        }
        JaldaDorViewComponent adComponent = rootView.findViewById(R.id.label_value_row_ad_component);
        if (adComponent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label_value_row_ad_component));
        }
        // The cast requires the layout's top element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new LabelValueRowBinding((LinearLayout) rootView, titleText, valueObteTixItem, talroVikBadgeContainer, topLayout, tooltipContainer, subtitleText, adComponent);
    }
}
