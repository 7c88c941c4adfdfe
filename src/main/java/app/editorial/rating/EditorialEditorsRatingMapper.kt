package app.editorial.rating

import torq.mapper.ComponentMapper

import app.model3.EditorsRatingData

import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialEditorsRatingMapper {
    private var typeMapper: ComponentMapper? = null

    /**
     * Null data yields null. The rating pair is set only when both the score and the maximum are
     * given; a missing collapsed flag becomes true.
     */
    fun map(data: EditorsRatingData?): TQEditorialEditorsRatingViewData? = data?.let {
        val rating = it.rating
        val max = it.max
        TQEditorialEditorsRatingViewData(
            type = it.type,
            childrenList = it.children?.mapNotNull { child -> typeMapper?.map(child) }.orEmpty(),
            collapsed = it.collapsed ?: true,
            heading = typeMapper?.map(it.heading) as? TQTextViewData,
            subHeading = typeMapper?.map(it.subHeading) as? TQTextViewData,
            rating = if (rating != null && max != null) Pair(rating, max) else null,
            ratingColor = it.ratingColor,
        )
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
