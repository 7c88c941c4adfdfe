/*
 * Builds PriceViewData from PriceData by copying its caption, disclaimer, text and title fields.
 * It also adds a styled caption, built from HTML, in which the caption link is shown in the app's
 * resolved highlight colour after the caption text.
 */
package dravibex

import android.text.Html
import android.text.Spanned

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.PriceData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.PriceViewData
import colors.ColorResolver
import app.cache.ColorRes

class PriceMapper : Mapper2<PriceViewData, PriceData> {

    private fun formatPriceHtml(priceData: PriceData?): Spanned? {
        // The colour is resolved on every call, even when no styled caption ends up being built.
        val context = AppContextProvider.context
        val colour = ColorResolver.resolveColor(context, ColorRes.highlightColor)
        // The styled caption is only built when both the caption text and the caption link are
        // non-empty; otherwise it is null.
        return if (priceData != null && priceData.disclaimerCaptionText.isNotNullOrEmpty() && priceData.disclaimerCaptionLink.isNotNullOrEmpty()) {
            val html = "${priceData.disclaimerCaptionText} <font color=\"$colour\">${priceData.disclaimerCaptionLink}</font>"
            Html.fromHtml(html)
        } else {
            null
        }
    }

    override fun executeMapping(type: PriceData?): PriceViewData? {
        return type?.run {
            PriceViewData(disclaimerCaptionLink, disclaimerCaptionText, disclaimerText, text, title, formatPriceHtml(type))
        }
    }
}
