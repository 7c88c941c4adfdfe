/*
 * Declares a member-less Location2 interface with one nested singleton implementation.
 */
package app.location3

interface Location2 {
    /**
     * Kotlin object gives one shared instance, comparable by reference.
     */
    object EmptyLocation :  Location2
}
