/*
 * Provides one shared signal with no payload, kept as the events live data of whichever
 * ProfileEvents the service locator returns. Every alias posts to or observes that same signal, so
 * observers cannot tell the callers apart.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.di.ServiceLocator
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ProfileEvents {
    val events : MutableLiveData<Unit>

    @Instrumented
    companion object {
        // Looked up on every access, so the locator must already hold an instance before any call.
        private val instance: ProfileEvents
            get() = ServiceLocator.get(ProfileEvents::class.java)

        fun postEvent() {
            // Standard postValue behaviour applies: several posts made before the main thread runs
            // may reach observers only once.
            instance.events.postValue(Unit)
        }

        fun observeEvents(viewLifeCycleOwner: LifecycleOwner, callback: () -> Unit) {
            // An observer that starts after a post is also given the last posted value.
            instance.events.observe(viewLifeCycleOwner){ callback() }
        }

        /** The screens that change the profile (password, phone, email, two factor) post the event under these names. */
        fun onEvent() = postEvent()

        fun onPhoneNumberAdded() = postEvent()

        fun onClose() = postEvent()

        fun observeBroadcast(viewLifeCycleOwner: LifecycleOwner, callback: () -> Unit) =
            observeEvents(viewLifeCycleOwner, callback)
    }

    object TwoFactorAuth {
        fun captureTwoFactorSwitch() = postEvent()
    }

}
