/*
 * Wraps one nested section together with nullable status flags, an update flag and an error
 * message.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Each Boolean is nullable, so it can be true, false or unset; only section and isSuccessWithData
 * are public.
 */
data class PromiseWrapperSectionViewData(
    override var sectionType: String? = null,
    val section: SectionViewData? = null,
    val isSuccessWithData: Boolean? = null,
    private val isSuccessNoData: Boolean? = null,
    private val errorMessage: String? = null,
    private val hasUpdates: Boolean? = null
) : SectionViewData()
