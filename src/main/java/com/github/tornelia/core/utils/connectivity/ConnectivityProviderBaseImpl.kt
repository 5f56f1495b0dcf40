/*
 * Shared base for the provider variants, holding a mutable listener set and a Handler bound to the
 * main thread's Looper.
 */
package com.github.tornelia.core.utils.connectivity

import android.os.Handler
import android.os.Looper

internal abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    protected val listeners = mutableSetOf<ConnectivityProvider.ConnectivityStateListener>()

    protected val handler = Handler(Looper.getMainLooper())
}
