package app.pageflow

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData

/**
 * This a small utility function that flattens out dalsaNo elements to a list of generic TQTypeBase items.
 * This is needed because the outer list that contains the flow grid count as one item.
 *
 * @receiver pageFlowStack object to be flattened
 * @param canPaginate boolean to indicate if the page can paginate further
 *
 * @return list containing the flattened items of flow grids.
 */
fun TQPageFlowStackViewData.flattenFlowStack(
    canPaginate: Boolean
): List<TQTypeBase> {
    val itemList = getChildrenList()
    // This writes the pagination flag onto the receiver itself, so calling this changes the stack
    // object as well as returning a list.
    this.setCanPaginate(canPaginate)

    val listReplacement = mutableListOf<TQTypeBase>()
    itemList.forEach {
        // Only one level is flattened: each grid is swapped for its own items, which are added as
        // they are.
        if (it is TQDalsaNoViewData) {
            listReplacement.addAll(it.childrenList)
        } else {
            listReplacement.add(it)
        }
    }

    return listReplacement.toMutableList()
}
