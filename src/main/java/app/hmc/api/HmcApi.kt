package app.hmc.api

import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The pages of the HMC flow. Every page is addressed by the full url the previous page or action
 * gave; answers are posted to it as a JSON object of the form's values.
 */
interface HmcApi {

    @GET
    suspend fun getPage(@Url url: String): BaseHMCPageData

    /** Posts the form's values; the caller names the page type it expects back. */
    @POST
    suspend fun <T> postParameters(@Url url: String, @Body parameters: Map<String, String>): T

    @POST
    suspend fun postAction(@Url url: String, @Body parameters: Map<String, String>): BaseHMCActionPageData
}
