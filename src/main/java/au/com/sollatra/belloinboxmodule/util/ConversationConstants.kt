/*
 * Holds the string constants the inbox module uses for messages API paths, message content types,
 * a temporary file extension, and request keys and values. Most API paths build on the v2 messages
 * prefix.
 */
package au.com.sollatra.belloinboxmodule.util

// URL endpoints
internal const val V2_MESSAGES_API = "messages/api/v2"
internal const val API_SESSION_START = "$V2_MESSAGES_API/session/start"
internal const val API_DEVICES = "$V2_MESSAGES_API/devices"
internal const val API_DEVICE_SETTINGS = "$V2_MESSAGES_API/devices/devicesettings"
internal const val API_CONVERSATIONS = "$V2_MESSAGES_API/conversations"
internal const val API_MEETING = "$V2_MESSAGES_API/meetings"
/**
 * The {meetingId} segment is a placeholder to be filled in per request.
 */
internal const val API_MEETING_END = "$API_MEETING/{meetingId}"
internal const val API_BOT_IDENTIFIERS = "$API_MEETING/botAttendees/prefix"

/**
 * Unlike the v2 paths, this one and GET_CONVERSATIONS_URL start with a slash; the latter also
 * carries a 1000-message limit.
 */
internal const val PUT_CONVERSATIONS_URL = "/messages/api/"
// Urls for Conversations
internal const val API_CONVERSATIONS_URL = "$V2_MESSAGES_API/conversations/"
internal const val GET_CONVERSATIONS_URL = "/messages?limit=1000"

// Message types
internal const val TYPE_MESSAGE_CALL_EVENT = "callEvent"
/**
 * Message types mix plain type names with MIME types for files and media.
 */
internal const val TYPE_MESSAGE_TEMPLATE = "template"
internal const val TYPE_MESSAGE_GAM_AD = "gamAd"
internal const val TYPE_MESSAGE_PDF = "application/pdf"
internal const val TYPE_MESSAGE_IMAGE_JPEG = "image/jpeg"
internal const val TYPE_MESSAGE_IMAGE_PNG = "image/png"
internal const val TYPE_VIDEO_MP4 = "video/mp4"
internal const val TYPE_VIDEO_MPEG = "video/mpeg"
internal const val TYPE_VIDEO_QUICKTIME = "video/quicktime"

internal const val FILE_TYPE_PDF = "pdf"

// File extension
internal const val TEMP_FILE_EXTENSION = ".bin"

// Query parameter keys
internal const val HEADER_KEY_DEVICE_ID = "x-csn-device-id"
internal const val QUERY_KEY_SERVICE = "service"
internal const val QUERY_KEY_DEVICE = "device"
internal const val QUERY_KEY_CONVERSATION_ID = "conversationId"

// Query value
internal const val QUERY_VALUE_DEVICE = "android"
