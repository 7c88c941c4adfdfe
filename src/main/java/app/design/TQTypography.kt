/*
 * Holds typography settings keyed by brand (font family and weight) or by type scale (size, letter
 * spacing, decoration, line height, paragraph spacing). The secondary constructor turns plain
 * single values into one-entry maps under each enum's DEFAULT key.
 */
package app.design

import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_design.model.TQTypeScale

data class TQTypography(
    val fontFamily: Map<TQBrands, String>,
    val fontSize: Map<TQTypeScale, Int>,
    val letterSpacing: Map<TQTypeScale, Float>?,
    val fontWeight: Map<TQBrands, String>,
    val textDecoration: Map<TQTypeScale, String>?,
    val lineHeight: Map<TQTypeScale, Float>?,
    val paragraphSpacing: Map<TQTypeScale, Float>?
){
    /**
     * Each nullable argument is wrapped through let, so a null letterSpacing gives a null map
     * rather than a map holding null.
     */
    constructor(
        fontFamily: String,
        fontSize: Int,
        letterSpacing: Float? = null,
        fontWeight: String,
        textDecoration: String? = null,
        lineHeight: Float? = null,
        paragraphSpacing: Float? = null
    ) : this(
        hashMapOf(TQBrands.DEFAULT to fontFamily),
        hashMapOf(TQTypeScale.DEFAULT  to fontSize),
        letterSpacing?.let {hashMapOf( TQTypeScale.DEFAULT to it )},
        hashMapOf( TQBrands.DEFAULT to fontWeight),
        textDecoration?.let { hashMapOf( TQTypeScale.DEFAULT to it) },
        lineHeight?.let { hashMapOf( TQTypeScale.DEFAULT to it) },
        paragraphSpacing?.let { hashMapOf( TQTypeScale.DEFAULT to it )}
    )
}
