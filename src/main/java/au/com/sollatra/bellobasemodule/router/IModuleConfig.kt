package au.com.sollatra.bellobasemodule.router

/**
 * The app router's route and service tables, under the name this module's lifecycles use.
 */
typealias IModuleConfig = router.ModuleConfig
