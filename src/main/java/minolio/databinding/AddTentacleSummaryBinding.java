/*
 * Connects the add-tentacle summary layout to code. inflate builds the view tree and hands it to
 * bind, which finds the text and link views by id and wraps them with the root in one binding.
 * setViewModel then pushes the view model's summary into those two views, once per call. Nothing
 * observes the view model afterwards, so new data shows only after another setViewModel call, and
 * the binding keeps the view model only to hand it back from getViewModel.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData;
import au.com.sollatra.globalsellmodule.viewmodel.AddTentacleSummaryViewModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_add_tentacle_summary.xml. The summary row of the add-features step: its text and its link.
 */
@Instrumented
public final class AddTentacleSummaryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView linkView;

    private AddTentacleSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull TextView linkView) {
        this.rootView = rootView;
        this.textView = textView;
        this.linkView = linkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddTentacleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddTentacleSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // Inflating with attach set to false still applies the parent's layout params, but it
        // returns the layout's own root, which bind needs. The root is added by hand below only
        // when attachToParent is true and a parent exists; with a null parent it simply stays
        // detached.
        View root = inflater.inflate(R.layout.minolio_add_tentacle_summary, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static AddTentacleSummaryBinding bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.minolio_add_tentacle_summary_text_view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_add_tentacle_summary_text_view));
        }
        TextView linkView = rootView.findViewById(R.id.minolio_add_tentacle_summary_link_view);
        if (linkView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_add_tentacle_summary_link_view));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type fails here
        // with ClassCastException.
        return new AddTentacleSummaryBinding((LinearLayout) rootView, textView, linkView);
    }

    @Nullable
    private AddTentacleSummaryViewModel viewModel;

    /**
     * Shows the view model's summary: its title and its link text (the link is hidden without one).
     */
    public void setViewModel(@Nullable AddTentacleSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model and a null summary are handled alike: both text views get null text.
        AddTentacleSummaryViewData summary = viewModel == null ? null : viewModel.getSummary();
        textView.setText(summary == null ? null : summary.getTitle());
        String linkText = summary == null ? null : summary.getLinkText();
        linkView.setText(linkText);
        // Example: link text "" or null hides the link with GONE so it takes no space; any
        // non-empty text such as "Learn more" shows it.
        linkView.setVisibility(linkText == null || linkText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Nullable
    public AddTentacleSummaryViewModel getViewModel() {
        return viewModel;
    }
}
