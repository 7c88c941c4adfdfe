/*
 * Exposes permissions.PermissionsHelper under this package; both names denote one class.
 */
package permissionhelper

typealias PermissionsHelper = permissions.PermissionsHelper
