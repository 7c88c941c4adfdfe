/*
 * Describes a page flow stack made of child views, optional flow properties, a partial id, and
 * pagination and tablet-design settings. Every field except the partial id can be replaced through
 * the explicit setter methods.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPageFlowStackViewData(
    type: String? = "PageFlowStack",
    override val partialId: String? = null,
    private var childrenList: List<TQTypeBase> = listOf(),
    private var flowPropsData: TQFlowPropsViewData? = null
) : TQTypeBase(type = type) {
    /**
     * These three are not constructor arguments: they start as false, null and false and change
     * only through their setters.
     */
    private var canPaginate = false
    private var paginationId: String? = null
    private var useTabletDesign: Boolean = false

    fun isCanPaginate() = canPaginate
    fun getChildrenList() = childrenList
    fun getFlowPropsData(): TQFlowPropsViewData? = flowPropsData
    fun getPaginationId(): String? = paginationId
    fun isUseTabletDesign(): Boolean = useTabletDesign
    fun setCanPaginate(newValue: Boolean) {
        canPaginate = newValue
    }
    fun setChildrenList(childrenList: List<TQTypeBase>) {
        this.childrenList = childrenList
    }
    fun setFlowPropsData(flowPropsData: TQFlowPropsViewData?) {
        this.flowPropsData = flowPropsData
    }
    fun setPaginationId(paginationId: String?) {
        this.paginationId = paginationId
    }
    fun setUseTabletDesign(useTabletDesign: Boolean) {
        this.useTabletDesign = useTabletDesign
    }

}
