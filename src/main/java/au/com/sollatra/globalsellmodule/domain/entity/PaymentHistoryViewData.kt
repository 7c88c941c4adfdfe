/*
 * Describes one payment-history entry whose columns (invoice, date, status, method, product type,
 * total) are each a SectionViewData.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Extending SectionViewData lets a whole entry be passed wherever a single section is expected.
 */
@Instrumented
data class PaymentHistoryViewData(
        var invoiceId: SectionViewData? = null,
        var dateCreated: SectionViewData? = null,
        var status: SectionViewData? = null,
        var paymentMethod: SectionViewData? = null,
        var productType: SectionViewData? = null,
        var totalAmount: SectionViewData? = null
) : SectionViewData()
