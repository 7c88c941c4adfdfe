/*
 * Helpers that pick per-brand and per-type-scale values using ThemeManager's current settings,
 * test nullable booleans, collections and view data, and turn theme color attributes into Compose
 * colors.
 */
package com.sollatra.torq_android_shared.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import app.theme3.ThemeManager

/**
 * Falls back to the DEFAULT entry when the current brand has none.
 */
fun <T> Map<TQBrands, T>.brandValue(): T? = get(ThemeManager.brand) ?: get(TQBrands.DEFAULT)

fun <T> Map<TQTypeScale, T>.typeScaleValue(): T? = get(ThemeManager.typeScale) ?: get(TQTypeScale.DEFAULT)

/**
 * A map holding only DEFAULT to 4f gives 4f for every brand. An empty map gives 0f.
 */
fun Map<TQBrands, Float>.brandFloatValue() = brandValue() ?: 0f

fun Boolean?.isTrue() = !isNullOrFalse()

fun Boolean?.isNullOrFalse(): Boolean = this == null || this == false

fun <T : Any> T?.orDefault(otherValue: T) = this ?: otherValue

fun <T> Collection<T>?.isNonEmpty(): Boolean = this?.isNotEmpty() ?: false

/**
 * A view data counts as non-empty when it has text, as [hasText] decides.
 */
fun TQTypeBase?.isNonEmpty(): Boolean = hasText()

/**
 * A TQTextViewData counts only with a non-empty value. Any other non-null instance counts.
 */
fun TQTypeBase?.hasText() = when (this) {
    is TQTextViewData -> value?.isNotEmpty() ?: false
    else -> this != null
}

fun String.Companion.emptyString() = ""

@Composable
fun Context.composeAttrColor(@AttrRes attr: Int): Color {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // A resource reference goes through colorResource. Otherwise the raw data is used as an ARGB
    // int.
    return if (typedValue.resourceId != 0) colorResource(id = typedValue.resourceId) else Color(typedValue.data)
}

/** This brand map's value for the current brand, as [brandFloatValue] gives it. */
fun Map<TQBrands, Float>.platform(): Float = brandFloatValue()
