package au.com.sollatra.basemodule

/**
 * A [BaseFragment] for the screens that only name their layout ([layoutId]) and tag ([tagName]).
 */
abstract class BaseFragment2 : BaseFragment()
