/*
 * Describes one radio button's type, label, value, name and optional action; it is Serializable,
 * and only isSelected is mutable.
 */
package au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class RadioButtonsViewData(
    val type: String?,
    val label: String?,
    val value: String?,
    var isSelected: Boolean?,
    val name: String?,
    val action: SelraNo?,
    val className: String?
): Serializable
