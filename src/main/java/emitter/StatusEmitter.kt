package emitter

import app.common.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import kotlinx.coroutines.flow.MutableSharedFlow

/** Emits values into a status flow, each wrapped as a successful [Resource]. */
object StatusEmitter {
    suspend fun <T> emit(channel: MutableSharedFlow<Resource<T>>, data: T) {
        channel.emit(Resource(ResourceState.SUCCESS, data, null))
    }
}
