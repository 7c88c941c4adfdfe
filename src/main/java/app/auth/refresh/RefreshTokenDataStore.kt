/*
 * Open data-store wrapper that exposes a refresh-token remote data store.
 */
package app.auth.refresh

open class RefreshTokenDataStore(open val refreshTokenRemoteDataStore: RefreshTokenRemoteDataStore)
