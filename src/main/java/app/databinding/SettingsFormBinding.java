/*
 * Typed holder for the settings form layout, covering fourteen views: header texts and icon, an
 * input field with its layout and caption, a loading indicator, an action button, a footer
 * container and two switches in a toggle container. inflate builds the layout detached and passes
 * its root to bind, which resolves every child by id in a fixed order and throws on the first
 * missing one. The constructed object keeps only final references and performs no logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SettingsFormBinding implements ViewBinding {

    public final Button actionButton;

    public final TextView captionText;

    public final ConstraintLayout contentLayout;

    public final SwitchMaterial firstSwitch;

    public final ConstraintLayout footerLayout;

    public final ImageView iconImage;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final DotLoadingIndicatorView loadingIndicator;

    public final SwitchMaterial secondSwitch;

    public final TextView subtitleText;

    public final ConstraintLayout toggleContainer;

    public final ConstraintLayout topLayout;

    public final TextView titleText;

    private SettingsFormBinding(ConstraintLayout rootView, ConstraintLayout topLayout,
            ConstraintLayout contentLayout, TextView titleText,
            TextView subtitleText, ImageView iconImage,
            TextInputEditText inputField,
            DotLoadingIndicatorView loadingIndicator,
            ConstraintLayout footerLayout, Button actionButton,
            ConstraintLayout toggleContainer, SwitchMaterial firstSwitch,
            SwitchMaterial secondSwitch, TextInputLayout inputLayout,
            TextView captionText) {
        this.root = rootView;
        this.topLayout = topLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.loadingIndicator = loadingIndicator;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.toggleContainer = toggleContainer;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.inputLayout = inputLayout;
        this.captionText = captionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    private final ConstraintLayout root;

    /**
     * Searches only rootView's descendants, one id at a time; each failed lookup breaks to the
     * error path with id still holding that view's id. Example: if settingsLoadingIndicator is
     * absent, the first six lookups succeed, the seventh returns null, the exception names
     * settingsLoadingIndicator, and the seven later views are never looked up.
     */
    public static SettingsFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.settingsTopLayout;
            ConstraintLayout topLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ViewIds.settingsContentLayout;
            ConstraintLayout contentLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.settingsTitleText;
            TextView titleText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.settingsSubtitleText;
            TextView subtitleText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.settingsIconImage;
            ImageView iconImage = ViewBindings.<ImageView>findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.settingsInputField;
            TextInputEditText inputField = ViewBindings.<TextInputEditText>findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ViewIds.settingsLoadingIndicator;
            DotLoadingIndicatorView loadingIndicator = ViewBindings.<DotLoadingIndicatorView>findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            // The footer container is found by the generic formContainer id, the same one the
            // search bar binding uses, so the field name and the id differ.
            id = ViewIds.formContainer;
            ConstraintLayout footerLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ViewIds.settingsActionButton;
            Button actionButton = ViewBindings.<Button>findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The toggle container is looked up before its two switches, but each switch is still
            // searched from rootView, not from the container.
            id = ViewIds.settingsToggleContainer;
            ConstraintLayout toggleContainer = ViewBindings.<ConstraintLayout>findChildViewById(rootView, id);
            if (toggleContainer == null) {
                break missingId;
            }

            id = ViewIds.settingsFirstSwitch;
            SwitchMaterial firstSwitch = ViewBindings.<SwitchMaterial>findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = ViewIds.settingsSecondSwitch;
            SwitchMaterial secondSwitch = ViewBindings.<SwitchMaterial>findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            // Generic textInputLayout id, also used by the search bar binding.
            id = ViewIds.textInputLayout;
            TextInputLayout inputLayout = ViewBindings.<TextInputLayout>findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewIds.settingsCaptionText;
            TextView captionText = ViewBindings.<TextView>findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; arguments follow the lookup order,
            // and rootView must be a ConstraintLayout or the cast throws.
            return new SettingsFormBinding((ConstraintLayout) rootView, topLayout, contentLayout,
                    titleText, subtitleText, iconImage, inputField, loadingIndicator, footerLayout,
                    actionButton, toggleContainer, firstSwitch, secondSwitch, inputLayout,
                    captionText);
        }
        // Converts the numeric id into its resource name; only the first missing view is reported,
        // even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingsFormBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the form's own root, which bind requires; attaching
        // to parent is done separately and needs a non-null parent.
        View root = inflater.inflate(LargeResourceIds.settingsForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
