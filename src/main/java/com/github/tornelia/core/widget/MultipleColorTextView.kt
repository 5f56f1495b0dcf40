/*
 * Colors chosen substrings of a TextView's text with ForegroundColorSpans. At construction,
 * setupAttrs reads reverse, highlightColor and highlightText from XML and highlights the text that
 * the TextView constructor already set. Each later call to highlightSubstrings rebuilds a fresh
 * spannable from the current text. In reverse mode the roles swap: the whole text takes the
 * highlight color and the substrings take the original text color.
 */
package com.github.tornelia.core.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import com.github.tornelia.core.R

class MultipleColorTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {

    var highlightText = ""
    @ColorInt
    private var highlightColor = 0

    private var reverse = false

    /** The text color before reverse first swapped it, so later highlights keep the contrast. */
    @ColorInt
    private var textColorBeforeReverse: Int? = null

    init {
        setupAttrs(attrs)
    }

    /**
     * The typed array is recycled once the three values are read. Missing attributes fall back to
     * false, 0 and an empty string.
     */
    private fun setupAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.MultipleColorTextView).apply {
            reverse = getBoolean(R.styleable.MultipleColorTextView_reverse, false)
            highlightColor = getColor(R.styleable.MultipleColorTextView_highlightColor, 0)
            highlightText = (getString(R.styleable.MultipleColorTextView_highlightText) ?: "").apply {
                highlightSubstrings(highlightColor, this)
            }
        }.recycle()
    }

    /**
     * Works on the view passed in, not on this one. Assigning a plain String drops any earlier
     * spans, so that view's stored color and highlightText are applied again to the new text.
     */
    fun setHighlightedText(textView: MultipleColorTextView, text: String) {
        textView.text = text
        textView.highlightSubstrings(textView.highlightColor, textView.highlightText)
    }

    fun highlightSubstrings(@ColorInt color: Int, vararg strings: String) {
        var colorRes = color
        // Prefers the remembered color so that repeated reverse calls keep the contrast. With
        // black text and a red highlight, the first call makes the whole text red, stores black
        // and colors the substrings black. On a second call currentTextColor is already red, but
        // the stored black is still used for the spans.
        val initialTextColor = textColorBeforeReverse ?: currentTextColor
        if (reverse) {
            textColorBeforeReverse = initialTextColor
            setTextColor(colorRes)
            colorRes = initialTextColor
        }
        val spannable: Spannable = SpannableString(text)
        for (substring in strings) {
            // indexOf finds only the first occurrence, so a substring that appears twice is
            // colored once, and a substring that is not found adds no span.
            val index = text.indexOf(substring)
            if (index != -1) spannable.setSpan(
                ForegroundColorSpan(colorRes),
                index,
                index + substring.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Replacing the text with the spannable copy is what makes the spans visible. Spans from
        // an earlier call carry over, because SpannableString copies the spans of the text it
        // wraps.
        text = spannable
    }
}
