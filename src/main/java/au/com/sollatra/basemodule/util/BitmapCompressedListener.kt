package au.com.sollatra.basemodule.util

/**
 * The compression listener (see [au.com.sollatra.bellobasemodule.util.BitmapCompressedListener])
 * under the name the profile screens import.
 */
typealias BitmapCompressedListener = au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
