/*
 * Holds a lookup URL, loading text, error and retry sections, an id and a polling interval for one
 * section.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * As a plain class it has no copy, componentN or generated equals; only lookupUrl and loadingText
 * can be read from outside.
 */
class PromiseComponentSectionViewData(
    override var sectionType: String? = null,
    private val advertId: String? = null,
    val lookupUrl: String? = null,
    private val errorText: SectionViewData? = null,
    private val retryButtonApp: SectionViewData? = null,
    val loadingText: String? = null,
    private val promiseId: String? = null,
    private val pollingInterval: Int? = null,
) : SectionViewData()
