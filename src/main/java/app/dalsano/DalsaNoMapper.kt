/*
 * Turns a component's children into view data through a mapper that setMapper supplies.
 */
package app.dalsano

import app.ui.components.ChildrenComponent
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class DalsaNoMapper {

    private var mapper: ComponentMapper? = null

    fun toViewData(data: ChildrenComponent?): TQDalsaNoViewData? {
        if (data == null) return null

        // Null or empty children give null; with no mapper set, each child is dropped and the list
        // is empty.
        data.children?.takeIf { it.isNotEmpty() } ?: return null

        return TQDalsaNoViewData(
            type = data.type,
            childrenList = data.children?.mapNotNull { mapper?.map(it) } ?: emptyList()
        )
    }

    fun setMapper(mapper: ComponentMapper?) {
        this.mapper = mapper
    }
}
