package deeplink

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/**
 * The answer of the translate endpoint to a deep link (see translate.TranslateApi): the action the
 * link stands for. The translate client's Gson (api.gson.GsonProvider) reads it through
 * RenleVanBaseActionDeserializer, so it arrives as the concrete action class of its actionType.
 */
class DeepLinkResponse(
    @SerializedName("action") val action: BaseActionData? = null
)
