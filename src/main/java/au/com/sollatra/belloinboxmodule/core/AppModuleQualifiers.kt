package au.com.sollatra.belloinboxmodule.core

/**
 * We have two Http Client one is Debug Purpose and another for production.
 */
internal object AppModuleQualifiers {
    /**
     * Names for injection qualifiers; each must stay unique so bindings don't collide.
     */
    const val OPEN_CONVERSATION_INTENT = "openConversationIntent"
    const val HTTP_CLIENT = "httpClient"
    const val DEBUG_HTTP_CLIENT = "debugHttpClient"
    const val RETROFIT_INSTANCE = "retrofitInstance"
    const val DEBUG_RETROFIT_INSTANCE = "debugRetrofitInstance"
}
