package dorvolin

/**
 * What the dependency graph hands every [au.com.sollatra.basemodule.BaseFragment] when it injects
 * it.
 */
interface FragmentDependency
