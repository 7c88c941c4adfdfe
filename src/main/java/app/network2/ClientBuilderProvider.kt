/*
 * Single-method source of an OkHttpClient.Builder for callers to configure.
 */
package app.network2

import okhttp3.OkHttpClient

interface ClientBuilderProvider {
    fun provideClientBuilder(): OkHttpClient.Builder
}
