package au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase

import app.config3.AppConfigRepository
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.data.AppConfigResponse
import threading.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetNewConfigUseCase constructor(
    private val configRepository: AppConfigRepository,
    private val schedulerProvider: DispatcherProvider
) {

    /**
     * Cold flow: nothing is fetched until it is collected, and each collection calls getAppConfig
     * again and emits one value (none when the repository answers null). The Pair is read as (tenant, buildType).
     */
    fun getNewConfigData(tenantAndBuildType: Pair<String, String>): Flow<AppConfigResponse> = flow {
        val tenant = tenantAndBuildType.first
        val buildType = tenantAndBuildType.second

        val config = configRepository.getAppConfig(tenant, buildType)
        config?.let { emit(it) }
    }
}
