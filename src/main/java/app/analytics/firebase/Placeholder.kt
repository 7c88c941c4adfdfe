/*
 * Declares an empty class with no members or behaviour.
 */
package app.analytics.firebase

class Placeholder {
}
