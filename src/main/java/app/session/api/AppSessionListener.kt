/*
 * Declares AppSessionListener, an interface with no members to implement.
 */
package app.session.api

interface AppSessionListener
