package app.mutex

/** A mutual exclusion lock with ownership tracking. */
interface Mutex {

    /** Whether this mutex is currently locked. None-blocking. */
    val isLocked: Boolean

    /** Suspends until the lock is acquired. */
    suspend fun lock(owner: Any? = null)

    /** Returns true if the lock was acquired, false if already held. None-suspending. */
    fun tryLock(owner: Any? = null): Boolean

    /** Releases the lock. */
    fun unlock(owner: Any? = null)
}
