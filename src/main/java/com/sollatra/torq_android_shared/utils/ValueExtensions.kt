/*
 * Small one-line helpers that default nullable values, test for emptiness, and read a colour
 * resource. They read it either as a packed ARGB int or as a Compose Color.
 */
package com.sollatra.torq_android_shared.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

fun String.Companion.empty(): String = ""

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun Float?.orZero(): Float = this ?: 0f

/**
 * The fallback applies only to null. A non-null value is returned as it is, even if it is empty or
 * zero.
 */
fun <T> T?.orElse(otherValue: T): T = this ?: otherValue

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * True for a string with at least one non-blank character.
 */
fun String?.isValid(): Boolean = !isNullOrBlank()

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun getColorFromResource(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * Color(Int) reads the resource value as packed ARGB, so the alpha comes from the resource.
 */
fun getComposeColor(context: Context, @ColorRes colorRes: Int): Color = Color(ContextCompat.getColor(context, colorRes))
