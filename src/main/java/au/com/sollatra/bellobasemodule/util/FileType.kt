/*
 * Marker annotation with no members, kept only in source and discarded by the compiler.
 */
package au.com.sollatra.bellobasemodule.util

@Retention(AnnotationRetention.SOURCE)
annotation class FileType
