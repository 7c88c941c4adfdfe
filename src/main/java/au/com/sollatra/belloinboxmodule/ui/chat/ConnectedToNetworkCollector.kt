package au.com.sollatra.belloinboxmodule.ui.chat

/**
 * Receives each connectivity value while the conversation screen is shown. Its collection is what
 * keeps the view model's connectivity state subscribed (it is shared while subscribed), so the
 * sending checks read a current value; the values themselves need no handling here.
 */
internal class ConnectedToNetworkCollector : suspend (Boolean) -> Unit {
    override suspend fun invoke(isConnected: Boolean) = Unit
}
