/*
 * Builds an Observable that checks upload status for a URL through the video upload API,
 * converting the API result with toObservable.
 */
package video.upload

import app.executor.SchedulerProvider
import threading.TaskExecutor
import app.interactor.UseCase
import app.video.upload.VideoUploadApi
import io.reactivex.Observable

class VideoEncodingStatusUseCase(
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider,
    private val encodingVideoRepository: VideoUploadApi
) : UseCase<Boolean, String>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(url: String?): Observable<Boolean> {
        // A null URL throws NullPointerException while the observable is built.
        return encodingVideoRepository.checkUploadStatus(url!!).toObservable()
    }
}
