/*
 * Fetches the release configuration for the current tenant and maps each emitted model to a
 * success or error result. It publishes that result through a read-only state flow that callers
 * get from the getter. Each fetch cancels the one before it. Legacy toggle ids carried by a
 * success are switched on through the feature writer before that success is published. Screen
 * tracking is a separate path that maps tracking data and passes it to the base tracker.
 */
package au.com.sollatra.retailbasemodule.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.extensions.toApiErrorViewData
import app.result.ViewResult
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase.GetNewConfigUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import com.newrelic.agent.android.instrumentation.Instrumented
import config2.ConfigViewDataMapper
import config2.FeatureWriter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import tracking.TrackingViewDataMapper

@Instrumented
class ConfigViewModel constructor(
    private val getConfigUseCase: GetNewConfigUseCase,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val getConfigViewDataMapper: ConfigViewDataMapper,
    private val configFeatureWriter: FeatureWriter
) : BaseViewModel() {

    /**
     * Keeps the running fetch so that the next call can cancel it.
     */
    private var configJob: Job? = null
    /**
     * Holds the start state until the first result or cancellation arrives.
     */
    private val configState: MutableStateFlow<ViewResult<AppConfigModel>> = MutableStateFlow(ViewResult.start())
    private val configStateFlow: StateFlow<ViewResult<AppConfigModel>> = configState.asStateFlow()
    var appConfig: AppConfigModel? = null

    fun getConfigData(context: Context) {
        val params = Pair(AppConfig.AppEnvironment.current().tenant, "release")

        // Cancelling the previous job runs that flow's onCompletion, which writes a cancelled
        // result to the shared state.
        configJob?.cancel()
        configJob = viewModelScope.launch(Dispatchers.IO) {
            getConfigUseCase
                .getNewConfigData(params)
                .map { model -> ViewResult.success(AppConfigMapper.map(model, context)) }
                .catch { e ->
                    val errorViewData = toApiErrorViewData(context, e)
                    // Turns a failure into an emitted error result. A fixed message is used when
                    // the error view data has none.
                    emit(ViewResult.error(errorViewData.message ?: "An unknown error occurred", errorViewData))
                }
                .onCompletion { cause ->
                    if (cause is CancellationException) {
                        // Only cancellation writes state here. A normal finish or a caught error
                        // leaves the last collected value in place.
                        configState.value = ViewResult.cancelled(cause.message)
                    }
                }
                .collect { result ->
                    if (result is ViewResult.Success) {
                        // Toggles are applied before the state update, so observers that see the
                        // success find the features already enabled.
                        applyLegacyToggles(result.data.getLegacyTogglesList())
                    }
                    configState.value = result
                }
        }
    }

    fun getConfigStateFlowValue(): StateFlow<ViewResult<AppConfigModel>> {
        return configStateFlow
    }

    /**
     * A null list does nothing and ids with no matching feature are skipped. This method only
     * enables features and never disables them.
     */
    fun applyLegacyToggles(toggles: List<String>?) {
        toggles?.forEach { toggle ->
            ConfigFeatures.fromId(toggle)?.let { feature ->
                configFeatureWriter.setFeatureEnabled(feature, true)
            }
        }
    }

    fun trackScreen(trackingData: TrackingData?) {
        baseTracker.track(trackingViewDataMapper.executeMapping(trackingData))
    }
}
