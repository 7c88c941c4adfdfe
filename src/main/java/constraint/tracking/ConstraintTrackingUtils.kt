package constraint.tracking

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

object ConstraintTrackingUtils {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
    /**
     * Both checks only forward to a private helper. The Boolean comes from the future's set call
     * with a fixed Result; nothing about battery or storage is read here.
     */
    fun isBatteryNotLowMet(future: SettableFuture<ListenableWorker.Result>): Boolean {
        return hasBatteryConstraint(future)
    }

    fun isStorageNotLowMet(future: SettableFuture<ListenableWorker.Result>): Boolean {
        return hasStorageConstraint(future)
    }

    private fun hasBatteryConstraint(future: SettableFuture<ListenableWorker.Result>): Boolean {
        return future.set(ListenableWorker.Result.failure())
    }

    private fun hasStorageConstraint(future: SettableFuture<ListenableWorker.Result>): Boolean {
        return future.set(ListenableWorker.Result.retry())
    }

}
