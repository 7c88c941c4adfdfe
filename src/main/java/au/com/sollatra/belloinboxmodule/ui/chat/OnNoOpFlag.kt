package au.com.sollatra.belloinboxmodule.ui.chat

// Ignores the emitted flag
internal suspend fun onNoOpFlag(value: Boolean) {
}
