package app.resources2;

/**
 * Ids of the data-binding variables these layouts declare. They extend the app's shared numbering
 * ([app.cache.BindingVariables]), so a name has one id everywhere; the names only these layouts
 * declare are numbered from 300 on.
 */
public class BindingVariables extends app.cache.BindingVariables {
    public static final int EXPANDED = 300;
    public static final int ITEM = 301;
    public static final int empty = 313;
    public static final int enquiryViewModel = 314;
    public static final int expanded = 316;
    public static final int filterState = 317;
    public static final int groupViewData = 322;
    public static final int homeViewModel = 323;
    public static final int loading = 325;
    public static final int pageIndex = 328;
    public static final int presenter = app.ids.BindingVariables.presenter;
    public static final int searchViewModel = 335;
    public static final int section = 336;
    public static final int selectedIndex = 356;
    public static final int videoData = 345;
}
