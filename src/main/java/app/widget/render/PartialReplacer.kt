/*
 * Finds partial placeholders inside widget view-data trees and swaps them in. replaceInTree walks
 * depth first from its receiver, descending only through the container types it matches, and stops
 * at the first change it makes. Most branches mutate nodes in place through their setters. The
 * stack branch instead installs the new list that replaceInList builds. putPartial registers a
 * partial under its id and reports whether one was already there.
 */
package app.widget.render

import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

/**
 * Partial-placeholder replacement in widget trees.
 *
 * Mutates the given maps/trees in place and returns only a Boolean or the new list.
 */
internal class PartialReplacer {
    companion object {
        fun HashMap<String, TQPartialViewData>.putPartial(
            partialId: String,
            partialObject: TQPartialViewData,
        ): Boolean {
            // The check must run before the put, because afterwards the key is always present; an
            // existing entry is still overwritten, and true only reports that collision.
            val conflict = containsKey(partialId)

            put(partialId, partialObject)

            return conflict
        }

        fun TQTypeBase.replaceInTree(partialId: String, partialObject: TQTypeBase): Boolean {
            when (val root = this) {
                is TQGridViewData -> root.gridItems?.forEach { item ->
                    item.child?.let { if (it.replaceInTree(partialId, partialObject)) return true }
                }
                is TQPageFlowStackViewData -> {
                    // A matching flow stack is not swapped out; the partial's flow props and
                    // children are copied into the existing node, so a partial of another type
                    // never matches and the search goes on into the children.
                    if (root.partialId == partialId && partialObject is TQPageFlowStackViewData) {
                        root.setFlowPropsData(partialObject.getFlowPropsData())
                        root.setChildrenList(partialObject.getChildrenList())

                        return true
                    }

                    root.getChildrenList()?.forEach {
                        if (it.replaceInTree(partialId, partialObject)) {
                            return true
                        }
                    }
                }
                is TQStackViewData -> {
                    // Direct children are checked first: replaceInList gives null when no child
                    // carries the id, otherwise a copy with the first match swapped, which becomes
                    // the children list.
                    root.getChildrenList()?.let { data ->
                        data.replaceInList(partialId, partialObject)?.let {
                            root.setChildrenList(it)

                            return true
                        }
                        root.getChildrenList()?.forEach {
                            if (it.replaceInTree(partialId, partialObject)) {
                                return true
                            }
                        }
                    }
                }
                is TQDalsaNoViewData -> root.childrenList.forEach {
                    if (it.replaceInTree(partialId, partialObject)) {
                        return true
                    }
                }
                is TQListingCardViewData -> root.title?.let {
                    if (it.replaceInTree(partialId, partialObject)) {
                        return true
                    }
                }
                is TQFormViewData -> {
                    // Here the child node itself is replaced by the partial object, of any type,
                    // rather than having its contents copied.
                    if (root.child?.partialId == partialId) {
                        root.child = partialObject

                        return true
                    }
                    root.child?.let {
                        if (it.replaceInTree(partialId, partialObject)) {
                            return true
                        }
                    }
                }
                is TQPageContainerViewData -> {
                    root.getChild()?.let {
                        if (it.replaceInTree(partialId, partialObject)) {
                            return true
                        }
                    }
                }
            }

            // Also reached for any node type not listed above, which is treated as a leaf.
            return false
        }

        fun List<TQTypeBase>.replaceInList(
            partialId: String,
            partialObject: TQTypeBase,
        ): MutableList<TQTypeBase>? {
            // Only the first element with the id is used; for ids [a, b, b] and partialId b, index
            // 1 is replaced and index 2 stays.
            val index = indexOfFirst { it.partialId == partialId }

            if (index < 0) return null

            return toMutableList().also {
                it[index] = partialObject
            }
        }
    }
}
