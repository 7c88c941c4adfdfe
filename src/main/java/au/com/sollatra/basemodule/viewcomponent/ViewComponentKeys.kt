package au.com.sollatra.basemodule.viewcomponent

/** Keys the view components save their state under. */
object ViewComponentKeys {
    /** The key of the state of the view's superclass inside the view's saved bundle. */
    const val superStateKey = "superState"
}
