package locationsearch.model

/**
 * The location search reply ([LocationSearchResponseData]) under the name the API and repositories use.
 */
typealias LocationSearchResponse = LocationSearchResponseData
