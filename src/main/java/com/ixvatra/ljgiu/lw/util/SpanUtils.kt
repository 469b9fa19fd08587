/*
 * Accumulates text in one builder. Each append records where its piece starts, so
 * setForegroundColor colours only that piece: appending 甲木 to an empty builder and then colouring
 * it spans 0 to 2.
 */
package com.ixvatra.ljgiu.lw.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece; a style applies to the last piece appended.
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    private var pieceStart = 0

    fun append(text: CharSequence): SpanUtils {
        pieceStart = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils {
        builder.setSpan(ForegroundColorSpan(color), pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The newline counts as a piece, so colouring right after appendLine colours only the newline.
     */
    fun appendLine(): SpanUtils = append("\n")

    /**
     * Returns the live builder, not a copy, so later appends change text that was already handed
     * out.
     */
    fun create(): SpannableStringBuilder = builder
}
