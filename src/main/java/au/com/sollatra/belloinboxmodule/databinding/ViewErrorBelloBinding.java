/*
 * Connects the error layout to typed fields: an image, message and title texts, and settings and
 * try-again buttons. inflate requires a parent, inflates the layout directly into it, and binds
 * the parent, so getRoot returns the caller's ViewGroup rather than a new view. bind looks up the
 * five children by id in a fixed order. Reaching the constructor means all five were found, so
 * every public field is non-null.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewErrorBelloBinding implements ViewBinding {
    /**
     * Kept as plain View because bind does not cast it. After inflate it is the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView errorImageView;

    @NonNull
    public final TextView errorViewMessageTextView;

    @NonNull
    public final AppCompatButton errorViewSettingsButton;

    @NonNull
    public final TextView errorViewTitleTextView;

    @NonNull
    public final AppCompatButton errorViewTryAgainButton;

    /**
     * Private; bind calls it only once all five children have been found.
     */
    private ViewErrorBelloBinding(@NonNull View rootView, @NonNull ImageView errorImageView,
            @NonNull TextView errorViewMessageTextView,
            @NonNull AppCompatButton errorViewSettingsButton,
            @NonNull TextView errorViewTitleTextView,
            @NonNull AppCompatButton errorViewTryAgainButton) {
        this.rootView = rootView;
        this.errorImageView = errorImageView;
        this.errorViewMessageTextView = errorViewMessageTextView;
        this.errorViewSettingsButton = errorViewSettingsButton;
        this.errorViewTitleTextView = errorViewTitleTextView;
        this.errorViewTryAgainButton = errorViewTryAgainButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only inflate variant: the content is always placed into an existing, non-null parent.
     */
    @NonNull
    public static ViewErrorBelloBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check is explicit and runs before any inflation; the message names "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the content to parent. Its return value is ignored because
        // binding works on parent.
        inflater.inflate(ResourceIds.layout.view_error_bello, parent);
        // Binding on the parent means each lookup searches everything under it. If another child
        // of the parent already uses one of these ids, the first match found is bound.
        return bind(parent);
    }

    @NonNull
    public static ViewErrorBelloBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the throw with id set to that view's id. For example, if
        // the settings button is missing, the message names errorViewSettingsButton, and the title
        // and try-again button are never looked up.
        missingId: {
            id = ResourceIds.IdResources.errorImageView;
            ImageView errorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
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

            // rootView goes in uncast, so any view containing the five children can be bound.
            return new ViewErrorBelloBinding(rootView, errorImageView, errorViewMessageTextView,
                    errorViewSettingsButton, errorViewTitleTextView, errorViewTryAgainButton);
        }
        // Turns the failed id into its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
