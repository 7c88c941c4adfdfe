/*
 * Pairs a suspending wait for a lock with a non-suspending release.
 */
package app.mutex

interface LockHandle {

    suspend fun awaitLock()

    fun release()
}
