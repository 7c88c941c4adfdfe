package au.com.sollatra.basemodule

/**
 * A [BaseDialogFragment] for the screens shown as a dialog or embedded that only name their layout
 * ([layoutId]) and tag ([tagName]).
 */
abstract class BaseFragment2 : BaseDialogFragment() {

    /** The tag the fragment is added or shown under. */
    override fun tagName(): String? = javaClass.simpleName
}
