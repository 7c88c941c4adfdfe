/*
 * Walks a screen's view-data tree to find form managers and to fill each manager's element list
 * with the form fields nested under it. attachFormManagers passes the nav items, the main data and
 * each partial's content to collectManagers, which starts a depth-first collectForms walk from
 * every root with no current manager. A form or navigation bar that carries a manager adds it to
 * the result and becomes the current manager for its subtree. Every TQFormTypeBase met below it is
 * appended to that manager's elements, and the finished list replaces the screen's formManagers.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionViewData
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.drilldown.TQDrillDownViewData
import com.sollatra.torq_android_shared.widget.dalsano.TQDalsaNoViewData
import com.sollatra.torq_android_shared.widget.brivifen.TQBriviFenViewData
import com.sollatra.torq_android_shared.widget.grid.TQGridViewData
import com.sollatra.torq_android_shared.widget.listingcard.TQListingCardViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQSearchBarNavigationFeatureViewData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import com.sollatra.torq_android_shared.widget.meltaNo.TQMeltaNoViewData
import com.sollatra.torq_android_shared.widget.scrollarea.TQScrollAreaViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData

class FormManagerCollector {
    companion object {
        fun attachFormManagers(merlinViewData: TQScreenBaseViewData) {
            val managers = mutableListOf<TQFormManager>()
            merlinViewData.formManagers = mutableListOf()
            merlinViewData.nav?.forEach {
                managers.addAll(collectManagers(it))
            }
            managers.addAll(collectManagers(merlinViewData.data))
            // Partial managers are checked by formId against everything collected so far, so a
            // partial's form whose id already came from nav, data or an earlier partial is not
            // added again; nav and data managers are not checked this way.
            merlinViewData.partials.forEach {
                collectManagers(it.value.content).forEach { manager ->
                    if (managers.isEmpty() || managers.firstOrNull { item -> item.formId == manager.formId } == null) {
                        managers.add(manager)
                    }
                }
            }
            merlinViewData.formManagers = managers
        }

        /**
         * Each root is walked on its own with no current manager, so fields outside any form are
         * assigned to none; null roots stop at collectForms' null check.
         */
        private fun collectManagers(vararg tqContainer: TQTypeBase?): List<TQFormManager> {
            val managers = mutableListOf<TQFormManager>()
            tqContainer.forEach {
                collectForms(managers, tqViewData = it)
            }
            return managers
        }

        private fun collectForms(
            managers: MutableList<TQFormManager>,
            tqViewData: TQTypeBase?,
            currentManager: TQFormManager? = null
        ) {
            if (tqViewData == null) return
            // Only a form that has a manager contributes it; its child is then walked with that
            // manager as current, replacing any outer one.
            if (tqViewData is TQFormViewData) {
                tqViewData.manager?.let { manager ->
                    managers.add(manager)
                    collectForms(managers, tqViewData.child, manager)
                }
            }

            // A bar with a form manager walks its leading, trailing and feature items under that
            // manager; its branch in the children lookup below then yields an empty list, so these
            // items are not walked twice.
            if (tqViewData is TQNavigationBarViewData) {
                tqViewData.form?.manager?.let { manager ->
                    managers.add(manager)
                    tqViewData.leadingItems.forEach {
                        collectForms(managers, it, manager)
                    }
                    tqViewData.trailingItems.forEach {
                        collectForms(managers, it, manager)
                    }
                    tqViewData.featureItems.forEach {
                        collectForms(managers, it, manager)
                    }
                }
            }

            // Fields are added only while an ancestor form or bar supplied a manager, and the safe
            // call drops them otherwise; a stack holding a form with manager "a" whose child is a
            // field ends with managers [a] and a.elements [that field].
            if (tqViewData is TQFormTypeBase) {
                currentManager?.elements?.add(tqViewData)
            }

            // Container types yield a list of children, each walked with the inherited current
            // manager; null entries end at the null check.
            val children: List<TQTypeBase?>? = when (tqViewData) {
                is TQDrillDownViewData -> tqViewData.children
                is TQStackViewData -> tqViewData.getChildrenList()
                is TQGridViewData -> tqViewData.gridItems?.map { it.child }
                is TQAccordionViewData -> tqViewData.children
                is TQDalsaVoViewData -> tqViewData.childrenList
                is TQDalsaVoListViewData -> tqViewData.childrenList
                is TQScrollAreaViewData -> listOf(tqViewData.child, tqViewData.footer)
                is TQPageFlowStackViewData -> tqViewData.getChildrenList()
                is TQDalsaNoViewData -> tqViewData.childrenList
                is TQListingCardViewData -> listOf(
                    tqViewData.galleryVD,
                    tqViewData.velveRioVD,
                    tqViewData.title,
                    tqViewData.keyDetailsVD,
                    tqViewData.sellerDetails,
                    tqViewData.price,
                    tqViewData.priceInfo,
                    tqViewData.priceBadge,
                    tqViewData.badge,
                    tqViewData.sellerTitle,
                    tqViewData.sellerSubtitle
                )
                is TQNavigationBarViewData -> {
                    // Without a form manager, the bar's items are walked here under the outer
                    // current manager instead.
                    val prepareValues = mutableListOf<TQTypeBase?>()
                    if (tqViewData.form?.manager == null) {
                        prepareValues.addAll(tqViewData.leadingItems)
                        prepareValues.addAll(tqViewData.trailingItems)
                        prepareValues.addAll(tqViewData.featureItems)
                    }
                    prepareValues
                }
                else -> null
            }
            children?.forEach {
                collectForms(managers, it, currentManager)
            }

            // Single-child wrapper types are walked the same way, after any list children.
            val child: TQTypeBase? = when (tqViewData) {
                is TQPageContainerViewData -> tqViewData.getChild()
                is TQMeltaNoViewData -> tqViewData.child
                is TQCardViewData -> tqViewData.child
                is TQSearchBarNavigationFeatureViewData -> tqViewData.child
                is TQBriviFenViewData -> tqViewData.relatedContent
                else -> null
            }
            if (child != null) {
                collectForms(managers, child, currentManager)
            }
        }
    }
}
