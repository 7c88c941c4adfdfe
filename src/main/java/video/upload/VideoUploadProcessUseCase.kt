/*
 * Uploads a video part by sending a request's file name and body to the video upload API, returned
 * as an Observable of part data.
 */
package video.upload

import app.executor.SchedulerProvider
import threading.TaskExecutor
import app.interactor.UseCase
import app.video.upload.VideoUploadApi
import au.com.sollatra.ugvmodule.api.data.model.uploadvideo.response.VideoPartData
import io.reactivex.Observable
import video.request.VideoUploadProcessRequest

class VideoUploadProcessUseCase(
    threadExecutor: TaskExecutor,
    postExecutionThread: SchedulerProvider,
    private val videoUploadProcessRepository: VideoUploadApi
) : UseCase<VideoPartData, VideoUploadProcessRequest>(
        threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(videoUploadProcessRequest: VideoUploadProcessRequest?): Observable<VideoPartData> {
        // A null request or file name throws NullPointerException while the observable is built.
        // After that, the smart cast lets body be read directly.
        return videoUploadProcessRepository.uploadVideoPart(videoUploadProcessRequest?.filename!!, videoUploadProcessRequest.body).toObservable()
    }
}
