/*
 * Holds a FAQ block's title, FAQ section, subtitle, phone entry and list of open-hours entries.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every property is private, so outside code gets no getters; openHours may be null as well as
 * empty.
 */
@Instrumented
data class FaqInfoViewData(
    private val title: SectionViewData? = null,
    private val faq: SectionViewData? = null,
    private val subTitle: String? = null,
    private val phone: InfoViewData? = null,
    private val openHours: List<InfoViewData>? = null
) : Serializable
