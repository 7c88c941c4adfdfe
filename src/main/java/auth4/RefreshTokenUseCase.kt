/*
 * Builds the token-refresh stream by unpacking positional string parameters and passing them to
 * the repository, with scope, device name and model bundled into the request body.
 */
package auth4

import usecase.UseCase2
import threading.SchedulerProvider2
import threading.TaskExecutor
import io.reactivex.Observable
import app.auth.token.RefreshTokenEntity
import app.auth.token.RefreshTokenRequestEntity
import repository.RefreshTokenRepository

class RefreshTokenUseCase(private val refreshTokenRepository: RefreshTokenRepository,
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider2
) : UseCase2<RefreshTokenEntity, Array<Any>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Array<Any>?): Observable<RefreshTokenEntity> {

        // params must hold at least six Strings in this order: token, device ID, manufacturer,
        // model, device name, scope. A null array, a shorter array or a non-String entry throws.
        val token = params!![0] as String
        val deviceId = params[1] as String
        val manufacturerVForADS = params[2] as String
        val deviceModelVForADS = params[3] as String
        val deviceName = params[4] as String
        val scope = params[5] as String
        // The manufacturer goes first in the repository call, ahead of the token.
        return refreshTokenRepository
            .refreshToken(
                manufacturerVForADS,
                token,
                deviceId,
                RefreshTokenRequestEntity(scope, deviceName, deviceModelVForADS)
            )
    }
}
