/*
 * Groups the section data for each field of a card form: number, CVC, expiry month, expiry year
 * and name.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Java serialization of an instance also needs each non-null SectionViewData to be serializable.
 */
@Instrumented
data class CreditCardControlsViewData(
    val number: SectionViewData? = null,
    val cvc: SectionViewData? = null,
    val expiryMonth: SectionViewData? = null,
    val expiryYear: SectionViewData? = null,
    val name: SectionViewData? = null
) : Serializable
