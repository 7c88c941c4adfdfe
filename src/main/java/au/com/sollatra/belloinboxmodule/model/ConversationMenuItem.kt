/*
 * Closed set of conversation menu actions: report or delete.
 */
package au.com.sollatra.belloinboxmodule.model

sealed class ConversationMenuItem {
    object Report : ConversationMenuItem()
    object Delete : ConversationMenuItem()
}
