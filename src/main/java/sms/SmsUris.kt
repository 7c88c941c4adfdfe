package sms

import java.net.URLDecoder

/**
 * The number of an SMS link: what comes before the first '?', without its "smsto:" or "sms:"
 * scheme. "sms:123?body=hi" gives "123".
 */
fun extractSmsNumber(smsUri: String): String =
    smsUri.split("?", limit = 2)[0].removePrefix("smsto:").removePrefix("sms:")

/**
 * The body parameter of an SMS link, still URL-encoded; "" when the link has none.
 * "sms:123?x=1&body=hi" gives "hi".
 */
fun extractSmsBody(smsUri: String): String =
    smsUri.split("?", limit = 2).getOrNull(1)
        ?.split("&")
        ?.firstOrNull { it.startsWith("body=") }
        ?.removePrefix("body=")
        .orEmpty()

/** This text with Windows and old Mac line breaks, plain or URL-encoded, turned into "\n" ones. */
fun String.normalizeNewlines(): String =
    replace("%0D%0A", "%0A", ignoreCase = true)
        .replace("%0D", "%0A", ignoreCase = true)
        .replace("\r\n", "\n")
        .replace("\r", "\n")

/** [extractSmsNumber] of this link. */
fun String.smsNumber(): String = extractSmsNumber(this)

/** [extractSmsBody] of this link. */
fun String.smsBody(): String = extractSmsBody(this)

/** This text URL-decoded as UTF-8, so "a%20b" and "a+b" both give "a b". */
fun String.urlDecode(): String = URLDecoder.decode(this, "UTF-8")
