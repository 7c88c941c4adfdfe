/*
 * Collects the title, price, description, inclusion and payment-summary sections and the purchase
 * and back controls of one upsell view, each held as a nullable SectionViewData or
 * ControlViewData.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * As a Serializable class, its SectionViewData and ControlViewData values must also be
 * serializable at runtime, or Java serialization throws; the three private properties still take
 * part in equals and copy.
 */
@Instrumented
data class ManageAdUpsellViewData(
        var title: SectionViewData? = null,
        var price: SectionViewData? = null,
        var priceSubtext: SectionViewData? = null,
        var addOnTitle: SectionViewData? = null,
        var shortDescription: SectionViewData? = null,
        private var imageIcon: String? = null,
        var imageUrl: String? = null,
        var detailDescription: SectionViewData? = null,
        private var backButton: ControlViewData? = null,
        var purchaseBtn: ControlViewData? = null,
        var inclusions: SectionViewData? = null,
        private var upsellPaymentStatus: SectionViewData? = null,
        var paymentSummaries: SectionViewData? = null
) : Serializable
