package au.com.sollatra.myaccountmodule.ui.base.interfaces

/**
 * Implemented by a host activity that wants to hear when the account screen reloaded the account.
 */
interface BaseSollatraActivityListener {
    fun onAccountRefreshed()
}
