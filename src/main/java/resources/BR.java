package resources;

/**
 * Ids of the data-binding variables these layouts declare. They extend the app's shared numbering
 * ([app.cache.BindingVariables]), so a name has one id everywhere; the names only these layouts
 * declare are numbered after the others.
 */
public class BR extends app.cache.BindingVariables {
    /** The whole-binding id under the spelling these bindings use. */
    public static final int __all = _all;
    public static final int adViewModel = 353;
    public static final int headerSectionViewModel = 354;
    public static final int repaymentViewModel = 355;
}
