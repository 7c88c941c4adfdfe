package errorlisteners

/**
 * The listener of an error view's "try again" button, under the name this package's callers
 * import (see [au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener]).
 */
typealias ErrorListener = au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
