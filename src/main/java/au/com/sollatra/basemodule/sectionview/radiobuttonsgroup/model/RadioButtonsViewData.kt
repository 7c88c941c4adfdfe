/*
 * Describes one radio button: its label, its submitted value, an optional action and a selection
 * flag that is the only field that can change after construction.
 */
package au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import java.io.Serializable

class RadioButtonsViewData(
    private val type : String?,
    private val label: String?,
    private val value: String?,
    private var isSelected: Boolean?,
    private val name: String?,
    private val action: SelraNo?,
    private val className: String?
) : Serializable {

    fun getAction(): SelraNo? = action
    fun getValue(): String? = value

    fun getSelected(): Boolean? = isSelected
    /**
     * Null is accepted and stored, so getSelected can return null as well as true or false.
     */
    fun setSelected(isSelected: Boolean?) {
        this.isSelected = isSelected
    }
    fun getLabel(): String? = label
}
