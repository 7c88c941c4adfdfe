package au.com.sollatra.bellobasemodule.api.data.baseconcrete

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Calls a full URL given at run time (tracking and other fire-and-forget calls); the body is not
 * read.
 */
interface BaseConcreteApiService {
    @GET
    fun call(@Url url: String): Completable
}
