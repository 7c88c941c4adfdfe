/*
 * Copies the partial id and values of a content partial into auth view data, and returns null for
 * null input.
 */
package auth.mapping

import app.model3.ContentPartialData
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData

class TQAuthMapper() {

    fun mapAuth(data: ContentPartialData?): TQAuthViewData? {
        return data?.let {
            TQAuthViewData(
                contentPartialId = it.contentPartialId,
                values = it.values
            )
        }
    }
}
