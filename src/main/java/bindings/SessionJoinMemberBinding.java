/*
 * Wraps the inflated session join layout so callers reach its root and its three buttons as fields
 * instead of looking them up by id each time. inflate builds the layout and hands its root to
 * bind, and bind can also wrap a view that was inflated elsewhere.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import membership.MembershipLayouts;
import membership.R;

/**
 * View binding of the session join layout (MembershipLayouts.sessionJoinMember): the sign-in and
 * register buttons and the back button.
 */
public final class SessionJoinMemberBinding implements ViewBinding {

    private final View rootView;

    public final Button signInButton;

    public final Button registerButton;

    public final ImageButton backButton;

    private SessionJoinMemberBinding(View rootView, Button signInButton, Button registerButton,
            ImageButton backButton) {
        this.rootView = rootView;
        this.signInButton = signInButton;
        this.registerButton = registerButton;
        this.backButton = backButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SessionJoinMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means bind gets the layout's own
        // root, not the parent.
        View root = inflater.inflate(MembershipLayouts.sessionJoinMember, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SessionJoinMemberBinding bind(View rootView) {
        // Each lookup searches only rootView and its descendants.
        Button signInButton = rootView.findViewById(R.id.signInButton);
        Button registerButton = rootView.findViewById(R.id.registerButton);
        ImageButton backButton = rootView.findViewById(R.id.backButton);
        return new SessionJoinMemberBinding(rootView, signInButton, registerButton, backButton);
    }
}
