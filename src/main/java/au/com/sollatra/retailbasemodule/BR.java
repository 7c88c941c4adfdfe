package au.com.sollatra.retailbasemodule;

/**
 * The binding variable ids of this module's layouts. They are the app's shared numbering
 * ([app.cache.BindingVariables]), so a name has one id in every module.
 */
public final class BR extends app.cache.BindingVariables {
}
