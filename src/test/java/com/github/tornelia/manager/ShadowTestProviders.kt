/*
 * Replaces LocationManager's four test-provider calls so mock locations end up in
 * ShadowLocationManager's simulated state. A test must list this class in its @Config shadows for
 * it to apply.
 */
package com.github.tornelia.manager

import android.location.Location
import android.location.LocationManager
import android.location.provider.ProviderProperties
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * The device's mock-location test providers, which Robolectric's location manager leaves out: a
 * test provider's location becomes what its provider reports, until the test provider is removed.
 */
@Implements(LocationManager::class)
class ShadowTestProviders : ShadowLocationManager() {

    /**
     * A no-op: the calls below need no registered provider.
     */
    @Implementation
    protected fun addTestProvider(provider: String, properties: ProviderProperties, extraAttributionTags: Set<String>) = Unit

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) = setProviderEnabled(provider, enabled)

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) = simulateLocation(location)

    /**
     * With no last known location left, getLastKnownLocation returns null, which tests read as the
     * mock having stopped.
     */
    @Implementation
    protected fun removeTestProvider(provider: String) = setLastKnownLocation(provider, null)
}
