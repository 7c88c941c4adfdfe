/*
 * Declares no members; implementing it only marks a type.
 */
package app.navigation.routes

interface RouteTarget
