/*
 * Counts references starting at one and runs the release callback when release brings the count to
 * zero. It throws if retain or release is called after that.
 */
package app.util

import java.util.concurrent.atomic.AtomicInteger

class RefCounted(private val releaseCallback: Runnable) {
    private val refCount = AtomicInteger(1)
    fun retain() {
        if (refCount.incrementAndGet() < 2) {
            throw IllegalStateException("retain() called on an object with refcount < 1")
        }
    }

    fun release() {
        val newRefCount = refCount.decrementAndGet()
        if (newRefCount < 0) {
            throw IllegalStateException("release() called on an object with refcount < 1")
        }
        if (newRefCount == 0) {
            releaseCallback.run()
        }
    }
}
