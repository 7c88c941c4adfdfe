/*
 * Works out whether global identity is available and caches the answer in a state flow. A non-null
 * result from the repository pre-check wins over the GLOBAL_IDENTITY config flag. Every other
 * feature query goes straight to the wrapped config reader. isGlobalIdentityEnabled runs
 * checkAvailability only while nothing has been cached yet.
 */
package au.com.sollatra.retailbasemodule.featuretoggle

import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepository
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import config2.FeatureReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class GlobalIdentityFeatureToggle(
    private val configFeatureReader: FeatureReader,
    private val globalIdentityRepository: GlobalIdentityRepository
) : FeatureReader {
    /**
     * A null value means availability is not resolved yet. Once checkAvailability stores a value,
     * later flow collections emit that value without running the pre-check again.
     */
    private val availability = MutableStateFlow<Boolean?>(null)

    override fun isFeatureEnabled(feature: ConfigFeatures): Boolean =
        configFeatureReader.isFeatureEnabled(feature)

    suspend fun checkAvailability(): Boolean {
        val globalIdentityToggle = isFeatureEnabled(ConfigFeatures.GLOBAL_IDENTITY)
        // The pre-check result overrides the flag. For example, a pre-check of false with the flag
        // on stores false. A null pre-check falls back to the flag.
        globalIdentityRepository.globalIdentityPreCheck()?.let {
            availability.value = it
        } ?: run {
            availability.value = globalIdentityToggle
        }
        return availability.value ?: false
    }

    // Emits the cached availability if already resolved, otherwise resolves it first.
    fun isGlobalIdentityEnabled(): Flow<Boolean> = flow {
        availability.value?.let {
            emit(it)
        } ?: run {
            emit(checkAvailability())
        }
    }
}
