/*
 * View binding for a RelativeLayout root that holds two LinearLayout children. inflate inflates
 * the layout without attaching it, adds it to the parent only when asked, and passes it to bind.
 * bind looks up each child by id and throws at the first one that is absent.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LinearPairBinding implements ViewBinding {
        private final RelativeLayout root;
        public final LinearLayout firstLayout;
        public final LinearLayout secondLayout;
                            private LinearPairBinding(RelativeLayout root, LinearLayout firstLayout
                            , LinearLayout secondLayout
) {
                                this.root = root;
                            this.firstLayout = firstLayout;
                            this.secondLayout = secondLayout;
                            }
                    @Override
            public RelativeLayout getRoot() {
                return root;
            }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when attachToRoot is set.
     */
    public static LinearPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the inflated view as the return value, so bind receives the layout
        // root; root is still used for layout params and must be non-null when attachToRoot is
        // true.
        View view = inflater.inflate(LayoutIds.linearPairView, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an already inflated view; throws if a required child view is missing.
     */
    public static LinearPairBinding bind(View view) {
                // id is overwritten before each lookup, so after a break out of the labelled block
                // it holds the id of the first missing child.
                int id;
                missingId: {
                                                    id = ViewResources.linearPairFirst;
                                LinearLayout firstLayout = ViewBindings.findChildViewById(view, id);                                 if (firstLayout == null) {
                                    break missingId;
                                }                                                    id = ViewResources.linearPairSecond;
                                LinearLayout secondLayout = ViewBindings.findChildViewById(view, id);                                 if (secondLayout == null) {
                                    break missingId;
                                }
                                                                  // The cast requires the passed view to be a
                                                                  // RelativeLayout, as this layout's root is; any
                                                                  // other view type throws ClassCastException.
                                                                  return new LinearPairBinding((RelativeLayout) view, firstLayout
                            , secondLayout
);            }

        // getResourceName turns the numeric id into its resource name for the exception message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
