/*
 * View binding for a LinearLayout root holding a RecyclerViewPager, a page-count TextView, a
 * RecyclerViewPagerIndicator and a ConstraintLayout container. inflate inflates the layout without
 * attaching, adds it to the parent only when asked, then calls bind. bind finds the four children
 * by id in a fixed order and returns a binding only when all of them are found. Callers then use
 * getRoot and the public final fields; nothing here is observed or rebound.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;
import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PagerSectionBinding3 implements ViewBinding {
        private final LinearLayout root;
        public final ConstraintLayout container;
        public final RecyclerViewPager pager;
        public final TextView pageCountText;
        public final RecyclerViewPagerIndicator pagerIndicator;
                            /**
                             * The parameter order differs from the field declaration order, and
                             * bind passes its arguments in this parameter order.
                             */
                            private PagerSectionBinding3(LinearLayout root, RecyclerViewPager pager
                            , TextView pageCountText
                            , RecyclerViewPagerIndicator pagerIndicator
                            , ConstraintLayout container
) {
                                this.root = root;
                            this.pager = pager;
                            this.pageCountText = pageCountText;
                            this.pagerIndicator = pagerIndicator;
                            this.container = container;
                            }
                    @Override
            public LinearLayout getRoot() {
                return root;
            }

    /**
     * Inflates the layout and binds it; the view is added to the parent only when attachToRoot is set.
     */
    public static PagerSectionBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with false returns the layout root itself; root supplies layout params and
        // must be non-null when attachToRoot is true.
        View view = inflater.inflate(LayoutIds.pagerSectionView, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds an already inflated view; throws if a required child view is missing.
     */
    public static PagerSectionBinding3 bind(View view) {
                // id is set just before each lookup. When a lookup returns null, the break leaves
                // id on that child. For example, if the indicator is missing,
                // sectionPagerIndicator is reported even though the pager and the count were
                // found.
                int id;
                missingId: {
                                                    id = ViewResources.sectionPager;
                                RecyclerViewPager pager = ViewBindings.findChildViewById(view, id);                                 if (pager == null) {
                                    break missingId;
                                }                                                    id = ViewResources.sectionPagerCount;
                                TextView pageCountText = ViewBindings.findChildViewById(view, id);                                 if (pageCountText == null) {
                                    break missingId;
                                }                                                    id = ViewResources.sectionPagerIndicator;
                                RecyclerViewPagerIndicator pagerIndicator = ViewBindings.findChildViewById(view, id);                                 if (pagerIndicator == null) {
                                    break missingId;
                                }                                                    id = ViewResources.sectionPagerContainer;
                                ConstraintLayout container = ViewBindings.findChildViewById(view, id);                                 if (container == null) {
                                    break missingId;
                                }
                                                                  // The cast requires the passed view to be a
                                                                  // LinearLayout; any other root type throws
                                                                  // ClassCastException.
                                                                  return new PagerSectionBinding3((LinearLayout) view, pager
                            , pageCountText
                            , pagerIndicator
                            , container
);            }

        // The message uses the resource name of the missing id; getResourceName throws if that id
        // has no name in these resources.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
