package au.com.sollatra.bellobasemodule.util.commonResources

/**
 * Where a loaded resource stands.
 */
enum class ResourceState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
    SIGN_OUT
}
