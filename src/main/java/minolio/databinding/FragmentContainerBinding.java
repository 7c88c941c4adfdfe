/*
 * Inflates the sell flow's container layout and exposes its FrameLayout root and its one bound
 * child, the FragmentContainerView that hosts navigation. bind is the only place that child is
 * found, and a layout without it throws there.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View binding of minolio_fragment_container.xml. The sell flow activity: one NavHostFragment whose graph the activity sets.
 */
@Instrumented
public final class FragmentContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView navHostContainer;

    private FragmentContainerBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        // With a null parent the root gets no layout params from it and stays detached, whatever
        // attachToParent says.
        View root = inflater.inflate(R.layout.minolio_fragment_container, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when the view lacks one of the bound children.
     */
    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        FragmentContainerView navHostContainer = rootView.findViewById(R.id.minolio_fragment_container_nav_host_container);
        if (navHostContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minolio_fragment_container_nav_host_container));
        }
        // Only one child is checked, so this binding holds exactly two views: the FrameLayout
        // root, cast here, and the nav host container.
        return new FragmentContainerBinding((FrameLayout) rootView, navHostContainer);
    }
}
