/*
 * Parses an HTML string with Jsoup into link records, then turns those records into clickable
 * spans for the link builder library. extractLinks produces the HtmlViewData list that
 * buildListItems consumes, and the HtmlLinks object only forwards to the top-level functions. A
 * click goes through openLink. It checks the address against the platform web URL pattern and then
 * fires a view intent, or it shows a toast when the check fails or no app can open it.
 */
package app.html.links

import app.htmlview.model.HtmlViewData
import org.jsoup.Jsoup
import com.klinker.android.link_builder.Link
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import au.com.sollatra.basemodule.AppColors
import au.com.sollatra.basemodule.AppStrings
import colors.ColorResolver
import app.extensions.showToast

/**
 * Each anchor element gives one record, in document order. Jsoup returns an empty string for an
 * anchor with no href attribute, and HTML without anchors gives an empty list.
 */
fun extractLinks(stringHtml: String): ArrayList<HtmlViewData> {
    val doc = Jsoup.parse(stringHtml)
    val list = doc.select("a")
    val ret = arrayListOf<HtmlViewData>()
    list.forEach { h ->
        val link = h.attr("href")
        val linkText = h.text()
        ret.add(HtmlViewData(linkText, link))
    }
    return ret
}

fun buildListItems(resultDataHtmlList:ArrayList<HtmlViewData>, context:Context): List<Link>? {

    val ret = arrayListOf<Link>()
    resultDataHtmlList.forEach { htmlLink ->
        ret.add(
            Link(htmlLink.linkHref ?: "")
                .setText(htmlLink.linkText ?: "")
                .setTextColor(ColorResolver.getColor(context, AppColors.linkColor))
                .setUnderlined(false)
                .setBold(false)
                .setOnClickListener { openLink(htmlLink, context, it) }
        )
    }

    return ret
}

/** The links of [stringHtml], as [extractLinks] finds them. */
fun links(stringHtml: String): ArrayList<HtmlViewData> = extractLinks(stringHtml)

/** The functions of this file, for callers that name them through the object. */
object HtmlLinks {
    fun extractLinks(stringHtml: String): ArrayList<HtmlViewData> = app.html.links.extractLinks(stringHtml)

    fun buildListItems(resultDataHtmlList: ArrayList<HtmlViewData>, context: Context): List<Link>? =
        app.html.links.buildListItems(resultDataHtmlList, context)
}

private fun openLink(
    htmlLink: HtmlViewData,
    context: Context,
    clickedText: String
) {
    if (isValidUrl(htmlLink.linkHref ?: "")) {
        val url = Uri.parse(htmlLink.linkHref)
        val intent = Intent(Intent.ACTION_VIEW, url)

        // resolveActivity gives null when no installed app handles the intent, so the toast shows
        // instead of calling startActivity, which would throw.
        intent.resolveActivity(context.packageManager)?.let {
            context.startActivity(intent)
        } ?: context.showToast(context.getString(au.com.sollatra.basemodule.AppStrings.noAppToOpenLink))
    }else{
        context.showToast(context.getString(au.com.sollatra.basemodule.AppStrings.invalidLink))
    }

}


private fun isValidUrl(urlString: String): Boolean {
    return Patterns.WEB_URL.matcher(urlString).matches()
}
