package app.serialization

import com.google.gson.GsonBuilder

/**
 * Hands out a fresh GsonBuilder for each caller to configure.
 */
object GsonBuilderFactory {
    fun newBuilder(): GsonBuilder = GsonBuilder()
}
