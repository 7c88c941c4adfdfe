/*
 * Hilt module in the singleton component that assembles the authentication stack used for
 * networking. Each AuthenticationOrchestrator it builds gets initializeAuth called before it is
 * handed out. That orchestrator type backs both the request interceptor and the authenticator
 * attached to the OkHttpClient.Builder. Only the coroutine scope is @Singleton; the other
 * providers are unscoped, so Hilt runs them again for each injection.
 */
package app.auth.di

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.authentication.base.DefaultAuthenticationOrchestrator
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.network.AuthInterceptor
import au.com.sollatra.authentication.network.AuthTokenAuthenticator
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import auth3.EnvironmentOAuthConfig
import app.auth.session.AuthSessionStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    /**
     * One shared scope for the app's lifetime, running on the Default dispatcher's background
     * thread pool.
     */
    @Provides
    @Singleton
    fun provideCoroutineScope() = CoroutineScope(Dispatchers.Default)

    @Provides
    fun provideOAuthConfigManager(
        environmentOAuthConfig: EnvironmentOAuthConfig,
    ) = AuthStateManager(environmentOAuthConfig)

    /**
     * OkHttp calls an Authenticator when a response comes back 401 Unauthorized; this one
     * delegates to the orchestrator.
     */
    @Provides
    fun provideAuthTokenAuthenticator(authManager: AuthenticationOrchestrator) =
        AuthTokenAuthenticator(authManager)

    @Provides
    fun provideAuthTokenInterceptor(authManager: AuthenticationOrchestrator) =
        AuthInterceptor(authManager)

    /**
     * Returns the builder rather than a built client so callers can add more settings before
     * build(); addInterceptor makes the auth interceptor an application interceptor, run once per
     * call.
     */
    @Provides
    fun provideOkHttpClientBuilder(
        authTokenInterceptor: AuthInterceptor,
        authTokenAuthenticator: AuthTokenAuthenticator,
    ): OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(authTokenInterceptor)
        .authenticator(authTokenAuthenticator)

    @Provides
    fun provideAuthenticationOrchestrator(
        @ApplicationContext context: Context,
        authUrl: String,
        userStateRepository: AuthSessionStore,
        oAuthFlowCoordinator: OAuthFlowCoordinator,
        tokenRefreshManager: TokenRefreshManager,
        authenticationInitializer: AuthenticationInitializer,
    ): AuthenticationOrchestrator = DefaultAuthenticationOrchestrator(
        context,
        authUrl,
        userStateRepository,
        oAuthFlowCoordinator,
        tokenRefreshManager,
        authenticationInitializer,
    ).apply {
        // initializeAuth runs before the provider returns, on every new orchestrator instance.
        initializeAuth()
    }

    @Provides
    fun provideSecureTokenPrefs(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; changing the file name would leave values
        // stored under the old name unread.
        return context.getSharedPreferences(
            "secure_token_storage_prefs",
            Context.MODE_PRIVATE,
        )
    }
}
