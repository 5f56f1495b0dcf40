/*
 * Ad display options: each variant carries an image scale type. AppOnly adds a timeout, and Normal
 * defaults to CENTER_INSIDE.
 */
package com.github.tornelia.admob

import android.widget.ImageView

sealed class AdsType(val scaleType: ImageView.ScaleType) {
    class AppOnly(val timeout: Long, scaleType: ImageView.ScaleType) : AdsType(scaleType)
    class Normal(scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE) : AdsType(scaleType)
}
