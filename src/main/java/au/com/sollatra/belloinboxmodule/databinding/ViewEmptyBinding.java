/*
 * Connects the empty-state layout to typed fields: an image, message and title texts, and a
 * try-again button. Unlike a detached inflate, inflate here requires a parent. It inflates the
 * layout straight into that parent and binds the parent itself, so getRoot returns the caller's
 * ViewGroup. bind looks up the four children by id in a fixed order and throws at the first one
 * missing.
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
public final class ViewEmptyBinding implements ViewBinding {
    /**
     * Typed View, not a layout class, because bind accepts any view and keeps it uncast. After
     * inflate, this holds the parent that was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView emptyImageView;

    @NonNull
    public final TextView emptyViewMessageTextView;

    @NonNull
    public final TextView emptyViewTitleTextView;

    @NonNull
    public final AppCompatButton emptyViewTryAgainButton;

    private ViewEmptyBinding(@NonNull View rootView, @NonNull ImageView emptyImageView,
            @NonNull TextView emptyViewMessageTextView, @NonNull TextView emptyViewTitleTextView,
            @NonNull AppCompatButton emptyViewTryAgainButton) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.emptyViewMessageTextView = emptyViewMessageTextView;
        this.emptyViewTitleTextView = emptyViewTitleTextView;
        this.emptyViewTryAgainButton = emptyViewTryAgainButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument or attach-flag overload: the content always goes into an existing
     * parent.
     */
    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The null check runs explicitly, before inflating, and the message names "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. The return value is dropped
        // because the binding is built on parent instead.
        inflater.inflate(ResourceIds.layout.view_empty, parent);
        // The parent becomes the binding root, so lookups search the whole parent. If the parent
        // already holds another view with one of these ids, the first match found is used.
        return bind(parent);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks to the throw. For example, a missing title reports
        // emptyViewTitleTextView, and the try-again button is never looked up.
        missingId: {
            id = ResourceIds.IdResources.emptyImageView;
            ImageView emptyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.emptyViewMessageTextView;
            TextView emptyViewMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewMessageTextView == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.emptyViewTitleTextView;
            TextView emptyViewTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.IdResources.emptyViewTryAgainButton;
            AppCompatButton emptyViewTryAgainButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTryAgainButton == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View with these four children can be
            // bound.
            return new ViewEmptyBinding(rootView, emptyImageView, emptyViewMessageTextView, emptyViewTitleTextView, emptyViewTryAgainButton);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
