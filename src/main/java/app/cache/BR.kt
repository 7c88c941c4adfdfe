package app.cache

/**
 * The binding variable ids ([BindingVariables]) under the short name some bindings import.
 */
object BR {
    @JvmField val _all: Int = BindingVariables._all
    @JvmField val adViewData: Int = BindingVariables.adViewData
    @JvmField val viewData: Int = BindingVariables.viewData
}
