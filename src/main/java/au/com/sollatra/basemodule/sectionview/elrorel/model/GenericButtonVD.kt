package au.com.sollatra.basemodule.sectionview.elrorel.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

/**
 * Unlike the other section models here, this one is not Serializable. Only title, style and
 * selraNo have defaults; the rest must be passed, even as null.
 */
class GenericButtonVD(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val title: String? = null,
    private val style: StyleViewData? = null,
    val selraNo: SelraNo? = null,
    val stylingId: String?,
    private val isAuthenticated: Boolean?,
    private val className: String?
) : SectionViewData()
