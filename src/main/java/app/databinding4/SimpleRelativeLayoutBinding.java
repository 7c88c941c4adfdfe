/*
 * View binding, without data binding, for simpleRelativeLayout. bind looks up the content layout
 * and image by id under a root that must be a RelativeLayout, and inflate inflates the layout then
 * calls bind. If either lookup finds nothing, bind throws, so a returned binding always holds both
 * child views.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SimpleRelativeLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView imageView;

    private SimpleRelativeLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container,
            @NonNull RelativeLayout contentLayout,
            @NonNull ImageView imageView) {
        this.rootLayout = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
    }

    public static SimpleRelativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the root still takes layout params from parent but is
        // added only by addView when asked; parent must then be non-null.
        View root = inflater.inflate(LayoutIds.simpleRelativeLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleRelativeLayoutBinding bind(@NonNull View root) {
        // The root serves as both rootLayout and container; a root that is not a RelativeLayout
        // fails this cast with ClassCastException.
        RelativeLayout container = (RelativeLayout) root;
        int id = ViewResources.contentLayout;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (contentLayout != null) {
            id = ViewResources.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                return new SimpleRelativeLayoutBinding((RelativeLayout) root, container, contentLayout,
                        imageView);
            }
        }
        // id still holds the lookup that failed; for example, if contentLayout is found but image
        // is missing, the message names the image id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
