/*
 * Holds typed references to the views of the view_bello_cell_empty layout: a RelativeLayout root
 * with a container, an image, a title and a frame with the fragment_loader id. inflate builds the
 * tree and hands it to bind. bind finds each child by id and either returns the filled holder or
 * throws, naming the id that was not found.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewBelloCellEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final FrameLayout fragmentLoader;

    private ViewBelloCellEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout emptyContainer, @NonNull ImageView emptyImage,
            @NonNull TextView emptyTitle, @NonNull FrameLayout fragmentLoader) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.fragmentLoader = fragmentLoader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBelloCellEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBelloCellEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the view is added only below.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_bello_cell_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBelloCellEmptyBinding bind(@NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        // Every failed lookup breaks out with id still holding the id it searched for, and only
        // full success returns from inside, so the lines after the block run only on failure.
        missingId: {
            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.emptyTitle;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.fragment_loader;
            FrameLayout fragmentLoader = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLoader == null) {
                break missingId;
            }

            // The cast fails with ClassCastException, not the missing-id error, if the root is not
            // a RelativeLayout.
            return new ViewBelloCellEmptyBinding((RelativeLayout) rootView, emptyContainer,
                    emptyImage, emptyTitle, fragmentLoader);
        }
        // Example: with emptyContainer present but emptyImage absent, the block exits right after
        // id = R.id.emptyImage. The message then ends with that id's name in package:id/emptyImage
        // form, and emptyTitle and fragment_loader are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
