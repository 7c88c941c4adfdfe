/*
 * Converts a flow component into page-flow-stack view data by mapping each child through the
 * externally set baseMapper and attaching the mapped flow props, type and partial id.
 */
package flow.mapping

import app.model3.BaseComponent
import app.ui.components.FlowComponent
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import torq.mapper.ComponentMapper

//pageFlowStack is just a wrapper for a flowComponent + extra props field
class TQPageFlowStackMapper(
    private val flowPropsMapper: TQFlowPropsMapper,
) {

    /**
     * Must be set before mapPageFlowStack is called; while it is null, every child maps to null
     * and the children list ends up empty.
     */
    var baseMapper: ComponentMapper? = null

    fun mapPageFlowStack(data: FlowComponent?): TQPageFlowStackViewData? {
        // A null component, null children or an empty children list all give null rather than an
        // empty stack.
        return data?.children?.takeIf { it.isNotEmpty() }?.let { baseModel ->
            val flowType = data.type
            val children: MutableList<TQTypeBase> = baseModel
                .mapNotNull { child: BaseComponent ->
                    val typeBase = baseMapper?.map(child)
                    // A simple stack holding a single child is replaced by that child
                    if (typeBase is TQStackViewData && typeBase.isSimpleSingleChild()) {
                        // If that stack has no children, firstOrNull gives null and mapNotNull
                        // drops the entry.
                        typeBase.childrenList.firstOrNull()
                    } else {
                        typeBase
                    }
                }
                .toMutableList()
            val partialId: String? = data.partialId
            val flowProps: TQFlowPropsViewData? = data.flowProps?.let {
                flowPropsMapper.mapFlowProps(it)
            }

            TQPageFlowStackViewData(
                type = flowType,
                partialId = partialId,
                childrenList = children,
                flowPropsData = flowProps
            )
        }
    }
}
