/*
 * Base for subclasses with no Context; getContext returns null.
 */
package app.contentprovider

abstract class NullContextCursorLiveData
protected constructor() : ContentProviderLiveData(null)
