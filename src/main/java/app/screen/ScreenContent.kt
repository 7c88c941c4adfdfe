/*
 * Mutable Gson model of the payload a ScreenAction carries, with one field per JSON key. Most
 * fields are nullable and stay null when their key is absent. The class has a no-arg constructor,
 * so Gson runs the field initializers first and then fills in the keys present in the JSON. All
 * fields are vars, so they can be changed after parsing.
 */
package app.screen

import app.model3.BaseComponent
import app.ui.components.ValidationComponent
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

class ScreenContent : BaseComponent() {
    @SerializedName("description")             var description: String? = null
    /**
     * Each ActionButton can hold a ScreenAction whose data is again a ScreenContent, so payloads
     * can nest recursively through this field.
     */
    @SerializedName("buttons")                var buttons: List<ActionButton>? = null
    @SerializedName("url")                    var url: String? = null
    @SerializedName("silo")                   var silo: String? = null
    @SerializedName("id")                     var id: String? = null
    @SerializedName("formId")                 var formId: String? = null
    @SerializedName("predicate")              var predicate: String? = null
    @SerializedName("postBack")               var postBack: String? = null
    /**
     * Unlike the nullable Boolean fields, this is non-null and defaults to false, so a missing key
     * and an explicit false look the same here.
     */
    @SerializedName("openInExternalBrowser")  var openInExternalBrowser: Boolean = false
    /**
     * Same non-null false default as openInExternalBrowser.
     */
    @SerializedName("shouldAuthenticate")     var shouldAuthenticate: Boolean = false
    @SerializedName("login")                  var login: ValidationComponent? = null
    @SerializedName("searchContext")          var searchContext: String? = null
    /**
     * A nullable Boolean, so a missing key (null) stays distinct from an explicit false.
     */
    @SerializedName("shouldPushAndView")      var shouldPushAndView: Boolean? = null
    @SerializedName("postBackUrl")            var postBackUrl: String? = null
    @SerializedName("presentation")           var presentation: PresentationModel? = null
    @SerializedName("shouldShowEnquiryFormOnLoad") var shouldShowEnquiryFormOnLoad: Boolean? = null
    @SerializedName("partialsKey")            var partialsKey: String? = null
    @SerializedName("targetUrl")              var targetUrl: String? = null
    @SerializedName("method")                 var method: String? = null
    @SerializedName("presentationType")       var presentationType: String? = null
    @SerializedName("googleMapsQuery")        var googleMapsQuery: String? = null
    @SerializedName("redirectPath")           var redirectPath: String? = null
    @SerializedName("title")                  var title: String? = null
    @SerializedName("text")                   var text: String? = null
    @SerializedName("confirmButtonText")      var confirmButtonText: String? = null
    @SerializedName("cancelButtonText")       var cancelButtonText: String? = null
    @SerializedName("itemId")                 var itemId: String? = null
    @SerializedName("path")                   var path: String? = null
    /**
     * Both close fields hold an ActionTrigger, which carries a type, a key, SurveyConfig data and
     * a tracking event.
     */
    @SerializedName("onCloseModal")           var onCloseModal: ActionTrigger? = null
    @SerializedName("onClosePopup")           var onClosePopup: ActionTrigger? = null
    @SerializedName("dismissCurrentModal")    var dismissCurrentModal: Boolean? = null
    @SerializedName("guid")                   var guid: String? = null
    @SerializedName("baseUrl")                var baseUrl: String? = null
    @SerializedName("swipeIcon")              var swipeIcon: String? = null
    @SerializedName("swipeMessage")           var swipeMessage: String? = null
    /**
     * Each ImageAsset carries only a type and a filename.
     */
    @SerializedName("images")                 var images: List<ImageAsset>? = null
    @SerializedName("clientStoreScope")       var clientStoreScope: String? = null
    @SerializedName("apiParams")              var apiParams: String? = null
    /**
     * Kept as a raw JsonElement, so its shape is not checked when parsing and consumers must read
     * it themselves.
     */
    @SerializedName("postData")               var postData: JsonElement? = null
    @SerializedName("userName")               var userName: String? = null
    @SerializedName("item")                   var item: String? = null
    /**
     * Null when the key is absent, which is different from an empty list.
     */
    @SerializedName("permissionsRequired")    var permissionsRequired: List<String>? = null
    @SerializedName("conversationId")         var conversationId: String? = null
    @SerializedName("isSeller")               var isSeller: Boolean? = null
    @SerializedName("tabKey")                 var tabKey: String? = null
}
