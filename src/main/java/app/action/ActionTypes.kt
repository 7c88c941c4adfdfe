package app.action

/**
 * Types an action carries to say how it is handled.
 */
object ActionTypes {
    /** A plain action: the screen handles it in place (for example, a refinement update). */
    const val ACTION = "action"
}
