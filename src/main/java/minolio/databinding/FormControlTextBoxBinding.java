/*
 * Binds the text box layout for code that reads and writes it directly. inflate creates the views,
 * and bind finds the label, input and caption by id, failing at once if any is missing. Unlike the
 * data-bound classes beside it, nothing here is bound automatically: callers set the texts and
 * read the input themselves.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_form_control_text_box.xml. A text box with its label and the caption that shows its error.
 */
@Instrumented
public final class FormControlTextBoxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    /**
     * An EditText, so callers can read and watch what the user types; the other two children are
     * plain TextViews.
     */
    @NonNull
    public final EditText input;

    @NonNull
    public final TextView caption;

    private FormControlTextBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull EditText input, @NonNull TextView caption) {
        this.rootView = rootView;
        this.label = label;
        this.input = input;
        this.caption = caption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormControlTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormControlTextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind casts. With
        // attachToParent false, the caller must add getRoot to a parent itself.
        View root = inflater.inflate(R.layout.minolio_form_control_text_box, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static FormControlTextBoxBinding bind(@NonNull View rootView) {
        // Children are checked in the order label, input, caption, and the first missing one stops
        // the lookup. getResourceName puts the full id name into the message.
        TextView label = rootView.findViewById(R.id.minolio_form_control_text_box_label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_form_control_text_box_label));
        }
        EditText input = rootView.findViewById(R.id.minolio_form_control_text_box_input);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_form_control_text_box_input));
        }
        TextView caption = rootView.findViewById(R.id.minolio_form_control_text_box_caption);
        if (caption == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_form_control_text_box_caption));
        }
        // The root itself is not looked up: it is cast to LinearLayout, and the cast throws
        // ClassCastException if the layout's root is another type.
        return new FormControlTextBoxBinding((LinearLayout) rootView, label, input, caption);
    }
}
