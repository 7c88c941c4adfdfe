package app.avatar

import actions.SelraNoMapper
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize
import app.model3.Media
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class AvatarViewDataMapper(
    private val actionMapper: SelraNoMapper
) {
    private var typeMapper: ComponentMapper? = null

    /**
     * Null media yields null. A missing size falls back to MEDIUM, and child stays null until a
     * type mapper is set.
     */
    fun map(data: Media?): TQAvatarViewData? {
       return data?.let {
            TQAvatarViewData(
                type = data.type,
                url = data.url,
                size = AvatarSize.fromSize(data.size ?: defaultSize),
                child = typeMapper?.map(data.child),
                action = actionMapper.mapSelraNo(data.action)
            )
        }
    }

    /**
     * Nested children are mapped only after this is called.
     */
    internal fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }

    companion object {
        const val defaultSize = "MEDIUM"
    }
}
