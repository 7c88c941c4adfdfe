package au.com.sollatra.retailbasemodule.sectionview.html.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization also writes each element of actions, so every SelraNo in the list must
 * be serializable at runtime.
 */
@Instrumented
data class HtmlSectionDataView(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    var content: String?,
    var actions: List<SelraNo>?
) : SectionViewData(), Serializable
