/*
 * Sets the globalIdentityToggle field of a DordaDorActivity. injectMembers takes one
 * GlobalIdentityFeatureToggle from the provider through get() and passes it to the static setter,
 * which other code can also call with a value it already holds.
 */
package com.sollatra.au.globalmembershipmodule.ui;

import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class DordaDorActivityMembersInjector implements MembersInjector<DordaDorActivity> {

    private final Provider<GlobalIdentityFeatureToggle> globalIdentityFeatureToggleProvider;

    public DordaDorActivityMembersInjector(
            Provider<GlobalIdentityFeatureToggle> globalIdentityFeatureToggleProvider) {
        this.globalIdentityFeatureToggleProvider = globalIdentityFeatureToggleProvider;
    }

    @Override
    public void injectMembers(DordaDorActivity instance) {
        injectGlobalIdentityFeatureToggle(instance, globalIdentityFeatureToggleProvider.get());
    }

    public static void injectGlobalIdentityFeatureToggle(DordaDorActivity instance,
                                                         GlobalIdentityFeatureToggle globalIdentityFeatureToggle) {
        // The field is written directly, so globalIdentityToggle must be visible from this package
        // and cannot be private.
        instance.globalIdentityToggle = globalIdentityFeatureToggle;
    }
}
