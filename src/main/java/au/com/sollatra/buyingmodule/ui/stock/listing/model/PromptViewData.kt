/*
 * Describes a prompt section with a title, subtitle and message, plus optional lists of buttons,
 * icon-text items and dalnoNix entries.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import app.viewdata.ButtonTypeViewData
import app.viewdata.DalnoNixViewData

import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Extends SectionViewData, so it can be used wherever a section is expected; the generated equals
 * and hashCode compare only these six constructor properties, not inherited state.
 */
@Instrumented
data class PromptViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val message: String? = null,
    val dalnoNix: List<DalnoNixViewData>? = null,
    val buttons: List<ButtonTypeViewData>? = null,
    val items: List<IconTextItemsSectionViewData>? = null
) : SectionViewData(), Serializable
