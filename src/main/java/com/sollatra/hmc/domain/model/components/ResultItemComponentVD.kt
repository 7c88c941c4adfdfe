/*
 * Describes one Compose result item: its styling, a features link, expandable features, nested
 * sections, an action and string parameters. ResultListComponentVD holds a list of these items.
 */
package com.sollatra.hmc.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ExpandableTextListComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy use only the constructor values. updateSelectedState
 * is therefore ignored when comparing items and reset to null by copy.
 */
@Instrumented
data class ResultItemComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val featuresLink: String? = null,
    val features: ExpandableTextListComponentVD? = null,
    val sectionList: List<SectionViewData> = ArrayList(),
    val actionVD: SelraNo? = null,
    val parameters: HashMap<String, String>? = null,
): ComposeComponentVD() {
    /**
     * Callback that takes the new selected state. It is null until assigned, so callers must check
     * for null before invoking it.
     */
    var updateSelectedState: ((Boolean) -> Unit)? = null
}
