package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source

/**
 * Picks the data store for a call. Dynamic URL calls always go to the remote store.
 */
class BaseConcreteStoreFactory(private val remoteDataStore: BaseConcreteRemoteDataStore) {
    fun retrieveRemoteDataStore(): BaseConcreteRemoteDataStore = remoteDataStore
}
