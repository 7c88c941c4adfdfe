package app;

/**
 * The binding variable ids ([app.cache.BindingVariables]) under the name the app-package bindings
 * import; the one name only these layouts declare is numbered after the shared ones.
 */
public final class BR extends app.cache.BindingVariables {
    public static final int profile = 352;
}
