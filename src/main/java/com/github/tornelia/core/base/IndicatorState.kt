/*
 * Loading, Error or Idle. Error carries an optional message and cause.
 */
package com.github.tornelia.core.base

sealed class IndicatorState {
    object Loading : IndicatorState()
    class Error(val message: String? = null, val cause: Throwable? = null) : IndicatorState()
    object Idle : IndicatorState()
}
