package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.repository.BaseConcreteRemote

import io.reactivex.Completable

/**
 * Data store that makes the call over the network through [BaseConcreteRemote].
 */
class BaseConcreteRemoteDataStore(private val remote: BaseConcreteRemote) {
    fun call(url: String): Completable = remote.call(url)
}
