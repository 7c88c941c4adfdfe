package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BreadcrumbViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData

/**
 * [SectionViewData] section for displaying the select vehicle wizard UI
 */
data class SelectVehicleWizardSectionViewData(
    override var sectionType: String? = null,

    override val isFormSection: Boolean = false,

    private val popularOptions: List<Any?>? = null,

    private val hasIndex: Boolean? = false,

    val heading: String? = null,

    val options: List<OptionsItemViewData?>? = null,

    private val cantFindVehicleControl: LinkControlViewData? =
        null,

    val title: String? = null,

    val breadcrumbs: List<BreadcrumbViewData?>? = null
) : SectionViewData()
