/*
 * Logger whose log ignores every message; its threshold is Level.NONE.
 */
package app.logger

import org.koin.core.logger.Level

class NoOpLogger : Logger2(Level.NONE) {
    override fun log(level: Level, msg: String) {
    }
}
