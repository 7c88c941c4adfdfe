package deeplink

/**
 * The answer of the translate endpoint to a deep link (see translate.TranslateApi). Callers only
 * pass it on; none reads its content yet.
 */
class DeepLinkResponse
