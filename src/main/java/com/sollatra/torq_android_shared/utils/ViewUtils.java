/*
 * Final class that declares no members, so it has only the default constructor.
 */
package com.sollatra.torq_android_shared.utils;

public final class ViewUtils {
}
