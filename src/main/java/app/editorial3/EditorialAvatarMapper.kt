/*
 * Converts editorial avatar model data into view data for the shared avatar widget, copying most
 * fields as they are. The size goes through AvatarSize.fromSize and the action through the
 * optional action mapper, so a null mapper leaves the action null. Null input gives null output.
 */
package app.editorial3

import actions.SelraNoMapper
import app.model3.EditorialAvatarData
import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize
import com.sollatra.torq_android_shared.widget.editorialavatar.TQEditorialAvatarViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialAvatarMapper(private val actionMapper: SelraNoMapper?) {
    fun toViewData(data: EditorialAvatarData?): TQEditorialAvatarViewData? {
        return data?.let { nnData ->
            TQEditorialAvatarViewData(
                type = nnData.type,
                src = nnData.src,
                fallbackSrc = nnData.fallbackSrc,
                size = AvatarSize.fromSize(nnData.size),
                alt = nnData.alt,
                action = actionMapper?.mapSelraNo(nnData.action)
            )
        }
    }
}
