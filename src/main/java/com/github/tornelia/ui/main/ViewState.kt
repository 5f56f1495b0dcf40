package com.github.tornelia.ui.main

/**
 * Both states are objects, so each has exactly one instance.
 */
sealed class ViewState {

    /**
     * No special behavior like [FakeGPS].
     */
    object Normal : ViewState()

    /**
     * Mode with a faked GPS location.
     */
    object FakeGPS : ViewState()
}
