/*
 * Defines five leveled logging calls, each taking a tag and a message.
 */
package app.logging

interface Logger2 {
    fun debug(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
}
