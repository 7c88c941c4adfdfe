/*
 * Creates a video upload by sending the pair's first value and its request to the video upload
 * API, exposed as an Observable of part data.
 */
package video.upload

import app.executor.SchedulerProvider
import threading.TaskExecutor
import app.interactor.UseCase
import app.video.upload.VideoUploadApi
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.request.VideoUploadDataRequest
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.Observable

class VideoPartUploadUseCase(
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider,
    private val videoNameRepository: VideoUploadApi
) : UseCase<VideoPartData, Pair<String, VideoUploadDataRequest>>(
        threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Pair<String, VideoUploadDataRequest>?): Observable<VideoPartData> {
        // A null pair or a null first value throws NullPointerException while the observable is
        // built. After that check, params is known to be non-null, so params.second needs no
        // null-safe call.
        return videoNameRepository.createVideoUpload(params?.first!!, params.second).toObservable()
    }
}
