/*
 * Holds navigation graph ids copied from R.navigation; the resource names end in _graph, and
 * several field names differ from them.
 */
package app.resources2;

/**
 * Navigation graph ids of the buying screens' nav hosts.
 */
public final class NavResources {
    private NavResources() {
    }

    public static final int enquiryForm = R.navigation.enquiry_form_graph;
    public static final int merlinBuySearchGraph = R.navigation.merlin_buy_search_graph;
    public static final int refinementSelectNavGraph = R.navigation.refinement_select_nav_graph;
    /**
     * The upper-case names here are plain int ids, not enum values.
     */
    public static final int SHOWROOM = R.navigation.showroom_detail_graph;
    public static final int BUYINGF2_DETAIL = R.navigation.buying_detail_graph;
}
