package au.com.sollatra.integrations.permissions

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the screens that ask the user for permissions.
 */
abstract class BasePermissionActivity : AppCompatActivity()
