// Stand-in for the Google Maps SDK's SupportMapFragment: a plain view with one GoogleMap stand-in,
// handed to getMapAsync's callbacks once the fragment's view exists.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {

    private val map = GoogleMap(this)
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundColor(0xFFE8EAED.toInt()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        waiting.forEach { it.onMapReady(map) }
        waiting.clear()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        // Calls back at once when the view exists; the SDK posts the callback to the main thread.
        if (view != null) callback.onMapReady(map) else waiting += callback
    }
}
