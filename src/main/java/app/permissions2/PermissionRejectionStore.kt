/*
 * Two read-write integer counters that implementations store, one per permission.
 */
package app.permissions2

interface PermissionRejectionStore {

    var postNotificationsPermissionRejectionCount: Int
    var recordAudioPermissionRejectionCount: Int
}
