/*
 * Helpers for maps and device checks. One renders a drawable resource into a bitmap descriptor for
 * map markers. One checks the fine location permission. One asks AppOpsManager whether the
 * mock-location op is allowed for this process.
 */
package com.github.tornelia.utils

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Process
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object Utils {

    fun drawableToBitmapDescriptor(context: Context, drawableId: Int): BitmapDescriptor? {
        // Returns null when the resource does not resolve to a drawable, so callers must handle a
        // missing icon.
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap
            .createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        // Bounds must match the bitmap size before drawing, because a drawable paints only inside
        // its bounds.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Check if the app has location permission granted.
     *
     * @param mContext The context.
     * @return Boolean whether permission granted
     */
    fun hasLocationPermission(mContext: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            mContext, Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isMockLocationEnabled(context: Context): Boolean {
        var isMock = false
        try {
            val opsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // True only when the mock-location op reports MODE_ALLOWED for this uid and the given
            // package name. Any exception leaves the result false.
            isMock = (opsManager.checkOp(
                AppOpsManager.OPSTR_MOCK_LOCATION,
                Process.myUid(),
                "app.example.fakeroute"
            ) == AppOpsManager.MODE_ALLOWED)
        } catch (e: Exception) {
        }
        return isMock
    }


}
