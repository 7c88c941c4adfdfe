/*
 * Gives typed access to the views of an inflated profile form layout: a LinearLayout root that
 * holds eight required children. inflate inflates the layout without attaching it, adds the root
 * to the parent only when asked, and hands the root to bind. bind looks up each child by id in a
 * fixed order and throws on the first one missing. Only after all eight are found does it build
 * the holder through the private constructor, so every field is final and non-null once a binding
 * exists.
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
 * View binding of minolio_profile_form.xml. A text input with an optional unit on its left or right, its label, error and help link.
 */
@Instrumented
public final class ProfileFormBinding implements ViewBinding {

    /**
     * Kept private and returned only by getRoot. It is typed as LinearLayout because bind casts
     * the root view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout inputTextUnitLeftContainer;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final EditText inputTextValue;

    @NonNull
    public final LinearLayout inputTextUnitRightContainer;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView inputTextErrorText;

    @NonNull
    public final TextView inputTextLinkTitle;

    /**
     * Private, so bind is the only way to create a binding, and every view passed in has already
     * been checked for null.
     */
    private ProfileFormBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionText, @NonNull LinearLayout inputTextUnitLeftContainer, @NonNull TextView captionText, @NonNull EditText inputTextValue, @NonNull LinearLayout inputTextUnitRightContainer, @NonNull TextView secondaryText, @NonNull TextView inputTextErrorText, @NonNull TextView inputTextLinkTitle) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.inputTextUnitLeftContainer = inputTextUnitLeftContainer;
        this.captionText = captionText;
        this.inputTextValue = inputTextValue;
        this.inputTextUnitRightContainer = inputTextUnitRightContainer;
        this.secondaryText = secondaryText;
        this.inputTextErrorText = inputTextErrorText;
        this.inputTextLinkTitle = inputTextLinkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // attachToRoot is always false here. The parent, when given, is used only to build the
        // root's layout params, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.minolio_profile_form, parent, false);
        // When attachToParent is true but parent is null, the root is simply returned unattached
        // instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if bind throws, the root has already been added to the
        // parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView) {
        // Each lookup searches the root's subtree. A null result means the layout lacks that id,
        // and the exception message names the missing id by its resource name.
        TextView descriptionText = rootView.findViewById(R.id.minolio_profile_form_description_text);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_description_text));
        }
        LinearLayout inputTextUnitLeftContainer = rootView.findViewById(R.id.minolio_profile_form_input_text_unit_left_container);
        if (inputTextUnitLeftContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_input_text_unit_left_container));
        }
        TextView captionText = rootView.findViewById(R.id.minolio_profile_form_caption_text);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_caption_text));
        }
        EditText inputTextValue = rootView.findViewById(R.id.minolio_profile_form_input_text_value);
        if (inputTextValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_input_text_value));
        }
        LinearLayout inputTextUnitRightContainer = rootView.findViewById(R.id.minolio_profile_form_input_text_unit_right_container);
        if (inputTextUnitRightContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_input_text_unit_right_container));
        }
        TextView secondaryText = rootView.findViewById(R.id.minolio_profile_form_secondary_text);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_secondary_text));
        }
        TextView inputTextErrorText = rootView.findViewById(R.id.minolio_profile_form_input_text_error_text);
        if (inputTextErrorText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_input_text_error_text));
        }
        TextView inputTextLinkTitle = rootView.findViewById(R.id.minolio_profile_form_input_text_link_title);
        if (inputTextLinkTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_profile_form_input_text_link_title));
        }
        // The cast assumes the layout's root is a LinearLayout. Any other root type throws
        // ClassCastException, but only after all eight children were found.
        return new ProfileFormBinding((LinearLayout) rootView, descriptionText, inputTextUnitLeftContainer, captionText, inputTextValue, inputTextUnitRightContainer, secondaryText, inputTextErrorText, inputTextLinkTitle);
    }
}
