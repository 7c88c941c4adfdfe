/*
 * Use case whose observable comes from fetchSettings on the injected SettingsApi, with threading
 * handled by the UseCase2 base.
 */
package sellstock.usecase

import app.settings.api.SettingsApi
import threading.SchedulerProvider2
import threading.TaskExecutor
import io.reactivex.Observable
import sell.SellData
import usecase.UseCase2

open class SellStockUseCase(
    private val sellStockRepository: SettingsApi,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<SellData, Array<Any?>>(threadExecutor, postExecutionThread) {

    /**
     * params must be non-null with Strings at indexes 0 and 1, or the !! or casts throw; extra
     * entries are ignored.
     */
    override fun buildUseCaseObservable(params: Array<Any?>?): Observable<SellData> {
        return sellStockRepository.fetchSettings(params!![0] as String, params[1] as String)
    }
}
