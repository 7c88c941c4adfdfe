package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A block of help content: title, description, help texts and tips, and up to four photos.
 */
@Instrumented
class ContentItemViewData(
    val name: String? = null,
    val enabled: Boolean? = null,
    val tipsHeading: String? = null,
    val helpText: String? = null,
    val helpText1: String? = null,
    val helpText2: String? = null,
    val photoUrl1: String? = null,
    val photoUrl2: String? = null,
    val photoUrl3: String? = null,
    val photoUrl4: String? = null,
    val imageUrl: String? = null,
    val imageIcon: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val tips: List<String>? = null,
    val photoHelpUrl: String? = null,
    val helpCentreLinkText: String? = null,
    val helpText3: String? = null,
    val helpText2Link: String? = null,
    val helpText1Link: String? = null,
    val imageSrc: String? = null,
    val imageAlt: String? = null,
) : SectionViewData()
