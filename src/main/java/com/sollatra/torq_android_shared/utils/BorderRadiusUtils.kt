package com.sollatra.torq_android_shared.utils

import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary

/**
 * The radius token given for the current device size, looked up in the radius dictionary; null
 * when no token applies or it is unknown.
 */
@Composable
fun borderRadiusFromToken(radius: HashMap<String, String>?): BorderRadiusDictionary? =
    BorderRadiusDictionary.fromToken(radius.createOptionalState())
