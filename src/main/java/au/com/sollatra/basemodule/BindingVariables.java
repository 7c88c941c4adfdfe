package au.com.sollatra.basemodule;

/**
 * Ids of the data-binding variables of the base and error-view layouts. They extend the app's
 * shared numbering ([app.cache.BindingVariables]), so a name has one id everywhere; the names only
 * these layouts declare count on from there.
 */
public class BindingVariables extends app.cache.BindingVariables {
    public static final int callback = 41;
    public static final int clickHandler = 309;
    public static final int errorData = 347;
    public static final int errorHandler = 348;
    public static final int errorViewData = 349;
    public static final int index = 350;
    public static final int primaryModel = 351;
}
