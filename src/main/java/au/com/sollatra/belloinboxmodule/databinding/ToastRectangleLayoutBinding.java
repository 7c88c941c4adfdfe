/*
 * Wraps the toast_rectangle_layout view tree in one object that holds typed references to its
 * LinearLayout root and its message TextView. A caller either inflates the layout through inflate,
 * which ends in bind, or hands an already inflated root to bind. Both paths check that the message
 * view exists and throw a NullPointerException if it does not.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ToastRectangleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastMessage;

    /**
     * Same instance as the root, because the root carries this id itself, so getRoot and this
     * field return one object.
     */
    @NonNull
    public final LinearLayout toastRoot;

    private ToastRectangleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView toastMessage, @NonNull LinearLayout toastRoot) {
        this.rootView = rootView;
        this.toastMessage = toastMessage;
        this.toastRoot = toastRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastRectangleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastRectangleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for it, and attaching is
        // done by hand below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.toast_rectangle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastRectangleLayoutBinding bind(@NonNull View rootView) {
        // Id of the last looked-up view, named in the error when that view is missing.
        int id;
        missingId: {
            id = R.id.toast_message;
            // findChildViewById searches only below rootView, never rootView itself, which is why
            // toastRoot is taken by a cast further down.
            TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage == null) {
                break missingId;
            }

            LinearLayout toastRoot = (LinearLayout) rootView;

            return new ToastRectangleLayoutBinding((LinearLayout) rootView, toastMessage,
                    toastRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
