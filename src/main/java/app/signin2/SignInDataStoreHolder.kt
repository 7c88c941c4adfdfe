/*
 * Open wrapper that exposes a SignInRemoteDataStore through a property that subclasses can
 * override.
 */
package app.signin2

open class SignInDataStoreHolder(open val dataStore: SignInRemoteDataStore)
