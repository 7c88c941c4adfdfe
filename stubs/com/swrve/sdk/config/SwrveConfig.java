// Stand-in for the Swrve SDK (com.swrve.sdk.android:swrve-core), which the registry does not serve.
// The configuration type SwrveSDK.createInstance takes; no members are called on it here.
package com.swrve.sdk.config;

public class SwrveConfig {
}
