package app.store

import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.source.BaseConcreteStoreFactory
import web.api.UrlCaller

/**
 * Calls a URL through the store created by the base concrete store factory.
 */
class ConcreteStoreCaller(private val baseConcreteStoreFactory: BaseConcreteStoreFactory) :
  UrlCaller {

  /**
   * The store is fetched from the factory on every call, never held here.
   */
  override fun call(url: String) = baseConcreteStoreFactory.retrieveRemoteDataStore().call(url)
}
