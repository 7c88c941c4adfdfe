/*
 * Declares a singleton object with no members, state or behaviour.
 */
package app.memory.bytes

object ByteAccessSingleton
