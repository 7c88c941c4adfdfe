package app.resources;

/**
 * Ids of the data-binding variables these layouts declare. They extend the app's shared numbering
 * ([app.cache.BindingVariables]), so a name has one id everywhere; the names only these layouts
 * declare are numbered from 300 on.
 */
public class BR extends app.cache.BindingVariables {
    public static final int pagerViewModel = 329;
    public static final int runningCostDetail = 334;
    public static final int sellerLocationViewModel = 337;
}
