/*
 * Connects the global error layout to typed fields. It has a LinearLayout root and seven children:
 * a footer, message and title texts, and close, custom-action, settings and try-again buttons.
 * inflate builds the view detached, optionally adds it to a parent, and passes it to bind. bind
 * looks up the seven children by id in a fixed order, and the first missing one ends the lookups
 * with an exception naming it. Because the constructor runs only after all seven are found, every
 * public field of a returned binding is non-null.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewErrorGlobalBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorFooter;

    @NonNull
    public final AppCompatButton errorViewCloseButton;

    @NonNull
    public final AppCompatButton errorViewCustomActionButton;

    @NonNull
    public final TextView errorViewMessageTextView;

    @NonNull
    public final AppCompatButton errorViewSettingsButton;

    @NonNull
    public final TextView errorViewTitleTextView;

    @NonNull
    public final AppCompatButton errorViewTryAgainButton;

    /**
     * Private; arguments come only from bind, already checked non-null.
     */
    private ViewErrorGlobalBinding(@NonNull LinearLayout rootView, @NonNull TextView errorFooter,
            @NonNull AppCompatButton errorViewCloseButton,
            @NonNull AppCompatButton errorViewCustomActionButton,
            @NonNull TextView errorViewMessageTextView,
            @NonNull AppCompatButton errorViewSettingsButton,
            @NonNull TextView errorViewTitleTextView,
            @NonNull AppCompatButton errorViewTryAgainButton) {
        this.rootView = rootView;
        this.errorFooter = errorFooter;
        this.errorViewCloseButton = errorViewCloseButton;
        this.errorViewCustomActionButton = errorViewCustomActionButton;
        this.errorViewMessageTextView = errorViewMessageTextView;
        this.errorViewSettingsButton = errorViewSettingsButton;
        this.errorViewTitleTextView = errorViewTitleTextView;
        this.errorViewTryAgainButton = errorViewTryAgainButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type, so callers can use layout-specific methods without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ViewErrorGlobalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the layout-param attributes on the layout's root are not applied, so
        // the caller that adds the view later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewErrorGlobalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, with parent used only for layout params, and is
        // added by hand when attachToParent is true. A true flag therefore needs a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.layout.view_error_global, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewErrorGlobalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still holding the id that failed. For
        // example, with the footer and close button present but the custom-action button absent,
        // the message names errorViewCustomActionButton. The four remaining lookups are skipped.
        missingId: {
            id = ResourceIds.IdResources.errorFooter;
            TextView errorFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorFooter == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewCloseButton;
            AppCompatButton errorViewCloseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (errorViewCloseButton == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewCustomActionButton;
            AppCompatButton errorViewCustomActionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (errorViewCustomActionButton == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewMessageTextView;
            TextView errorViewMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorViewMessageTextView == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewSettingsButton;
            AppCompatButton errorViewSettingsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (errorViewSettingsButton == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewTitleTextView;
            TextView errorViewTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorViewTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.errorViewTryAgainButton;
            AppCompatButton errorViewTryAgainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (errorViewTryAgainButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast runs only after all seven lookups pass, so
            // a wrong root type throws ClassCastException rather than the missing-view exception.
            return new ViewErrorGlobalBinding((LinearLayout) rootView, errorFooter,
                    errorViewCloseButton, errorViewCustomActionButton, errorViewMessageTextView,
                    errorViewSettingsButton, errorViewTitleTextView, errorViewTryAgainButton);
        }
        // Converts the numeric id to its "package:type/name" resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
