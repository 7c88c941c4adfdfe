/*
 * Base logger enabling messages ranked at or above the configured level.
 */
package app.logger

import org.koin.core.logger.Level

abstract class Logger2(private val level: Level) {

    fun isEnabled(lvl: Level) = level <= lvl

    abstract fun log(level: Level, msg: String)

}
