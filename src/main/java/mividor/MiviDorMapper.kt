/*
 * Maps a Badged model to editorial article hero view data, passing its badge to the badge mapper
 * and each child to the content mapper set through setContentMapper; without one, children become
 * empty.
 */
package mividor

import app.model3.Badged
import badge.mapper.MiviDorBadgeMapper
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import torq.mapper.ComponentMapper

class MiviDorMapper(
    private val miviDorBadgeMapper: MiviDorBadgeMapper,
) {
    private var contentMapper: ComponentMapper? = null

    fun toViewData(data: Badged?): TQEditorialArticleHeroViewData? {
        // Handed over on every call, so the badge mapper always gets the current content mapper,
        // even null.
        miviDorBadgeMapper.setTypeMapper(contentMapper)
        return data?.run {
            TQEditorialArticleHeroViewData(
                type = type,
                calleTo = miviDorBadgeMapper.map(badge),
                childrenList = children?.mapNotNull { contentMapper?.map(it) } ?: emptyList()
            )
        }
    }

    fun setContentMapper(contentMapper: ComponentMapper?) {
        this.contentMapper = contentMapper
    }
}
