package au.com.sollatra.bellobasemodule.retailListeners

/**
 * Lets the hosting app hear about the inbox: user interactions, and the nav host the inbox's
 * screens are shown in.
 */
interface RetailListeners {
    fun onInteraction()

    fun onNavId(navHostId: Int)
}
