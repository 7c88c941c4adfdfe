/*
 * Builds button view data from a Button2 model, resolving variant, size, brand level and width
 * through their enum lookups and the action through the optional action mapper, and filling a
 * missing id with a random one.
 */
package app.button

import actions.SelraNoMapper
import app.model3.Button2
import com.sollatra.torq_android_shared.utils.empty
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.BrandLevel
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData

class ButtonMapper(
    private val actionMapper: SelraNoMapper?
) {
    /**
     * Null input gives null. A missing label becomes empty text, and a missing variant, size or
     * brand level is passed to the enum's fromId as is.
     */
    fun toButtonViewData(data: Button2?): TQButtonViewData? {
        return data?.let {
            val type = it.type
            val text = it.label ?: ""
            val variant = ButtonVariant.fromValue(it.variant)
            val size = ButtonSize.fromValue(it.size)
            // Without explicit widths, only the enquiry message edit button gets an AUTO size
            val width = it.width?.mapValues { entry -> SizeType.fromId(entry.value) }
                ?.let { map -> HashMap(map) }
                ?: if (it.id == "enquiry-message-edit-button") SizeDeviceUtils.ofAll(SizeType.AUTO) else null
            val iconSuffix = it.iconSuffix
            val iconPrefix = it.iconPrefix
            // With no action mapper this stays null, so the button carries no action.
            val action = actionMapper?.mapSelraNo(it.action)
            val percentWidth = it.widthPercentage
            val disabled = it.isDisabled.isTrue()
            // The generated UUID differs on each call for id-less data, and the width check above
            // reads the raw id, so a generated id never gets the AUTO width.
            val id = it.id ?: java.util.UUID.randomUUID().toString()
            val partialId = it.partialId
            val noPadX = it.noPadX
            val noPadY = it.noPadY
            val brandLevel = BrandLevel.fromId(it.brandLevel)

            // The first seven arguments are positional, so they follow the constructor's parameter
            // order.
            TQButtonViewData(
                type, id, partialId, text, size, iconSuffix, iconPrefix, buttonVariant = variant, width = width, action = action,
                widthPercentage = percentWidth, isDisabled = disabled, noPadX = noPadX, noPadY = noPadY, brandLevel = brandLevel
            ).apply {
                // The test tag is the label with spaces replaced by String.empty() and then
                // lowercased, so buttons with the same label get the same tag.
                testTag = text.replace(" ", String.empty()).lowercase()
            }

        }
    }
}
