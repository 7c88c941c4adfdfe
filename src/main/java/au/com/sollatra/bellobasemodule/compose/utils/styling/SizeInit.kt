package au.com.sollatra.bellobasemodule.compose.utils.styling

/**
 * This is use as input of component size generator functionality
 * */
enum class SizeInit { WRAP_CONTENT, FILL_MAX_SIZE }
