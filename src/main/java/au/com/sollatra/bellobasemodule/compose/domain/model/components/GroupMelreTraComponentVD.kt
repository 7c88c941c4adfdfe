/*
 * Describes a group of form components as plain data: a label, an optional value, optional lists
 * of select and check-box components, and nested groups of the same type, so groups can form a
 * tree with shared styling fields.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GroupMelreTraComponentVD(
    val label : String? = null,
    var selectLists : List<MelreTraComposeComponentVD>? = null,
    var groupList : List<GroupMelreTraComponentVD>? = null,
    var checkList : List<CheckBoxComponentVD>? = null,
    val showTitle : Boolean = false,
    var value : String? = null,
    override var composeComponentStyle : IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId : String? = null
) : ComposeComponentVD()
