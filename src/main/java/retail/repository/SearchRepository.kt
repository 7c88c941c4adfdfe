/*
 * Declares a suspending repository call that fetches GardaVanData for the given request parameters
 * and wraps it in Result2.
 */
package retail.repository

import app.mapping.result.Result2
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import search.GardaVanData

interface SearchRepository : BaseRepository {
  suspend fun getGardaVan(
    tenant: String,
    silo: String,
    apiVersion: String,
    showOnly: String,
    predicate: String
  ): Result2<GardaVanData>
}
