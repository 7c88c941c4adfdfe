/*
 * Describes one input or selection cell that Gson fills from JSON; its items are cells of the same
 * type, so cells can form a tree. Every property is nullable, starts as null and has a protected
 * setter, so outside code can only read it. Values come from Gson writing the backing fields by
 * reflection, or from a subclass. Each JSON key matches its property name except for disclaimer
 * and showHMCButtonData.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.ValueData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.ValidatorsItemData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.addcar.ShowHMCButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import app.sections2.DisclaimerData

@Instrumented
open class TextBoxData : Section() {

    /**
     * Typed as the general base action, while cellTapAction below uses the odometer-specific
     * action type.
     */
    @SerializedName("action")
    var action: BaseActionData? = null
        protected set

    @SerializedName("cellTapAction")
    var cellTapAction: OdometerButtonActionData? = null
        protected  set

    @SerializedName("dalsaVo")
    var dalsaVo: List<ValueData>? = null
        protected set

    /**
     * Read from the JSON key "disclaimerComplex", not "disclaimer". Renaming the property leaves
     * the key unchanged, but editing the annotation changes it.
     */
    @SerializedName("disclaimerComplex")
    var disclaimer: DisclaimerData? = null
        protected set

    @SerializedName("displayId")
    var displayId: String? = null
        protected set

    @SerializedName("fixedWidth")
    var fixedWidth: Int? = null
        protected set

    @SerializedName("iconPosition")
    var iconPosition: String? = null
        protected set

    @SerializedName("iconRoundedCorners")
    var iconRoundedCorners: Boolean? = null
        protected set

    @SerializedName("iconStylingId")
    var iconStylingId: String? = null
        protected set

    @SerializedName("iconUrl")
    var iconUrl: String? = null
        protected set

    @SerializedName("imageUrl")
    var imageUrl: String? = null
        protected set

    @SerializedName("invalidItemText")
    var invalidItemText: String? = null
        protected set

    /**
     * Nullable Boolean, so callers must treat null as separate from false or choose a default when
     * unwrapping.
     */
    @SerializedName("isEmpty")
    var isEmpty: Boolean? = null
        protected set

    /**
     * Each item is itself a TextBoxData, so cells nest as deep as the JSON goes. A null list and
     * an empty list are different states.
     */
    @SerializedName("items")
    var items: List<TextBoxData>? = null
        protected set

    @SerializedName("key")
    var key: String? = null
        protected set

    @SerializedName("keyboardType")
    var keyboardType: String? = null
        protected set

    @SerializedName("label")
    var label: String? = null
        protected set

    @SerializedName("maxHeight")
    var maxHeight: Int? = null
        protected set

    @SerializedName("minItemHeight")
    var minItemHeight: Int? = null
        protected set

    @SerializedName("noMatchText")
    var noMatchText: String? = null
        protected set

    @SerializedName("nonEditable")
    var nonEditable: Boolean? = null
        protected set

    @SerializedName("options")
    var options: List<OptionsItemData>? = null
        protected set

    @SerializedName("placeholder")
    var placeholder: String? = null
        protected set

    @SerializedName("selectId")
    var selectId: String? = null
        protected set

    @SerializedName("selectText")
    var selectText: String? = null
        protected set

    /**
     * Read from the JSON key "showHmcButton", whose casing differs from the property name.
     */
    @SerializedName("showHmcButton")
    var showHMCButtonData: ShowHMCButtonData? = null
        protected set

    @SerializedName("stylingId")
    var stylingId: String? = null
        protected set

    @SerializedName("submitKey")
    var submitKey: String? = null
        protected set

    @SerializedName("text")
    var text: String? = null
        protected set

    @SerializedName("textboxId")
    var textboxId: String? = null
        protected set

    @SerializedName("title")
    var title: String? = null
        protected set

    @SerializedName("titleStylingId")
    var titleStylingId: String? = null
        protected set

    /**
     * A list of the same ShowHMCButtonData type that showHMCButtonData holds singly.
     */
    @SerializedName("trailingActions")
    var trailingActions: List<ShowHMCButtonData>? = null
        protected set

    @SerializedName("type")
    var type: String? = null
        protected set

    @SerializedName("validators")
    var validators: List<ValidatorsItemData>? = null
        protected set

    /**
     * A single string, separate from values, which is a list of ValueData read from the key
     * "values". Either one can be present without the other.
     */
    @SerializedName("value")
    var value: String? = null
        protected set

    @SerializedName("values")
    var values: List<ValueData>? = null
        protected set
}
