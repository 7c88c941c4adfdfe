/*
 * Converts a nullable post-back container into form view data, passing its child through a
 * resolver set beforehand by setResolver; until a resolver is set, the child maps to null.
 */
package app.form2

import java.util.UUID
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import torq.mapper.ComponentMapper
import app.model3.PostBackContainerData

class FormViewDataMapper {

    private var resolver: ComponentMapper? = null

    /**
     * Null input yields null. A missing id is replaced by a random UUID, but the manager is built
     * only from the container's own id, so such a form gets no manager.
     */
    fun toFormViewData(
        data: PostBackContainerData?
    ): TQFormViewData? = data?.let { container ->
        TQFormViewData(
            type = container.type,
            id = container.id ?: UUID.randomUUID().toString(),
            postBackUrl = container.postBackUrl,
            postBack = container.postBack,
            child = resolver?.map(container.child),
            manager = container.id?.let {
                TQFormManager(
                    formId = it,
                    postBack = container.postBack,
                    postBackUrl = container.postBackUrl
                )
            }
        )
    }

    fun setResolver(resolver: ComponentMapper?) {
        this.resolver = resolver
    }
}
