package app.gson

import com.google.gson.GsonBuilder

/**
 * Starts the Gson set-up of a network module; each call gives a new builder, so the settings one
 * module adds never reach another.
 */
object GsonFactory {
    fun newBuilder(): GsonBuilder = GsonBuilder()
}
