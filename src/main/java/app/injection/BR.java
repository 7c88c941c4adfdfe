package app.injection;

/**
 * The binding variable ids ([app.cache.BindingVariables]) under the short name the sell (MinoLio)
 * bindings import.
 */
public final class BR extends app.cache.BindingVariables {
}
