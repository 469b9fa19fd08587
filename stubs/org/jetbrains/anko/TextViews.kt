// Stand-in for Anko's textColorResource (Anko is not served): sets a TextView's colour from a
// colour resource. Write-only, as in Anko.
package org.jetbrains.anko

import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Reading throws UnsupportedOperationException here, where Anko throws AnkoException.
 */
var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource is write-only")
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
