/*
 * Turns a lambda into a DataStore corruption handler: on a CorruptionException it returns the
 * lambda's value, built from that exception, as replacement data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

class ProducingCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
