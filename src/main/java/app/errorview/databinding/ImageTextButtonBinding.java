/*
 * Typed view-binding wrapper for a layout with an icon, two texts and an action button. inflate
 * adds the inflated views to the given parent and binds against the parent itself. bind looks up
 * the four views by id in order and returns the wrapper, or throws a NullPointerException naming
 * the first missing id. getRoot returns whatever view bind received, which after inflate is the
 * parent.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.basemodule.LayoutIds;
import au.com.sollatra.basemodule.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ImageTextButtonBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    private final View rootView;

    private ImageTextButtonBinding(@NonNull View rootView, @NonNull ImageView iconImage,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextButtonBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Enforces the non-null contract for callers that pass null anyway; the message names the
        // parameter.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so the lookups in bind search
        // the whole parent subtree.
        inflater.inflate(LayoutIds.imageTextButton, parent);
        return bind(parent);
    }

    @NonNull
    public static ImageTextButtonBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path can name the one that failed.
        int id;
        // Breaking out of this block on the first null skips the remaining lookups and goes
        // straight to the error.
        missingId: {
            id = ViewIds.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ViewIds.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // rootView is kept as a plain View, so any container type is accepted and no cast can
            // fail here.
            return new ImageTextButtonBinding(rootView, iconImage, primaryText, secondaryText,
                    actionButton);
        }
        // For example, if the icon and primary text exist but secondaryText does not, the message
        // carries secondaryText's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
