/*
 * Maps a nullable bulleted list section response into its view data, returning null for null
 * input. Most fields pass through as they are, tracking goes through the injected mapper, and the
 * text colour string becomes a colour int or null.
 */
package app.bulletedlist.mapping

import android.graphics.Color
import android.text.TextUtils
import app.cache.ColorRes
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.BulletedListSectionData
import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListSectionViewData
import colors.ColorResolver
import tracking.TrackingViewDataMapper2

class BulletedListSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : Mapper2<BulletedListSectionViewData?, BulletedListSectionData?>
{

    // No colour for the default text colour, a resource colour when none is given
    private fun parseColor(textColor: String?): Int? {
        return if (!TextUtils.isEmpty(textColor)) {
            // Expects hex digits without the leading hash, e.g. "FF0000" becomes #FF0000;
            // Color.parseColor throws on a value it cannot parse.
            if (textColor == defaultTextColor) null else Color.parseColor("#$textColor")
        } else {
            // Needs the app context to be set, since the !! throws when it is null.
            ColorResolver.resolveColor(AppContextProvider.getContext()!!, ColorRes.textDefault)
        }
    }

    /**
     * A null items list becomes an empty ArrayList.
     */
    override fun executeMapping(type: BulletedListSectionData?): BulletedListSectionViewData? {
        return type?.let {
            BulletedListSectionViewData(
                it.sectionType,
                it.viewTrackingUrl,
                trackingViewDataMapper.executeMapping(it.tracking),
                parseColor(it.textColor),
                it.collapse,
                it.heading,
                ArrayList(it.items ?: emptyList())
            )
        }
    }

    private val defaultTextColor = "272727"

}
