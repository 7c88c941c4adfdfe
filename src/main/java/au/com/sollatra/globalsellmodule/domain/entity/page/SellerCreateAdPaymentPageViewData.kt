/*
 * Holds a payment page's nullable values, with pageType and title overriding members of
 * MinoLioPageViewData. Every constructor parameter defaults to null or false, so an instance can
 * be built from any subset of arguments.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData

data class SellerCreateAdPaymentPageViewData(
    private val sectionType: String? = null,
    override val pageType: String? = null,
    private val isFormSection: Boolean = false,
    override val title: String? = null,
    var items: List<SectionViewData>? = null,
    val zeroSumPaymentMethod: SellerCreateAdPaymentSectionViewData? = null,
    private val closeControl: CloseControlViewData? = null,
    val nextControl: NextControlViewData? = null,
    private val cart: SellerAdvertCartSectionViewData? = null,
    val apiUrl: String? = null
) : MinoLioPageViewData() {

    /**
     * This is declared in the class body, so it is left out of the generated equals, hashCode,
     * toString and copy. A copied instance starts with a new empty list and does not carry this
     * one over.
     */
    val formSectionList = arrayListOf<ComposeFormSectionVD>()
}
