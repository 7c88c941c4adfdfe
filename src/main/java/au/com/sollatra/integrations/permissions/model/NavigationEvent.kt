/*
 * Defines the settings screens the permissions flow can ask to open, as a serializable sealed
 * hierarchy of two singleton objects. The explicit SerialName values fix each type's serialized
 * tag, so renaming or moving a class does not change it.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("au.com.sollatra.integrations.permissions.model.NavigationEvent")
@Instrumented
sealed class NavigationEvent {
    @Serializable
    @SerialName("au.com.sollatra.integrations.permissions.model.NavigationEvent.AppSettings")
    @Instrumented
    data object AppSettings : NavigationEvent()

    @Serializable
    @SerialName("au.com.sollatra.integrations.permissions.model.NavigationEvent.FullScreenIntentSettings")
    @Instrumented
    data object FullScreenIntentSettings : NavigationEvent()
}
