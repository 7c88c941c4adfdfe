package app.postinfo

/**
 * The post-info awareness block
 * ([au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.PostInfoAwarenessData]) under
 * the name these callers import.
 */
typealias PostInfoAwarenessData = au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.PostInfoAwarenessData
