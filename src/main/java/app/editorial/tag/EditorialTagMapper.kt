package app.editorial.tag

import torq.mapper.ComponentMapper

import app.model3.EditorialTagData

import com.sollatra.torq_android_shared.widget.editorialtag.TQEditorialTagViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialTagMapper {
    private var typeMapper: ComponentMapper? = null

    /**
     * Null data yields null. Children that map to null are dropped, and so are all of them until
     * setTypeMapper has supplied a mapper.
     */
    fun map(data: EditorialTagData?): TQEditorialTagViewData? = data?.let {
        TQEditorialTagViewData(
            it.type,
            it.children?.mapNotNull { child -> typeMapper?.map(child) }.orEmpty()
        )
    }

    fun setTypeMapper(typeMapper: ComponentMapper?) {
        this.typeMapper = typeMapper
    }
}
