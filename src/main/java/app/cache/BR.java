package app.cache;

/**
 * The binding variable ids ([BindingVariables]) under the short name some bindings import.
 */
public final class BR extends BindingVariables {
}
