package text

import androidx.core.text.HtmlCompat

/** This text with its HTML entities and tags resolved to plain text, e.g. "&amp;" to "&". */
fun String.decodeHtml(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
