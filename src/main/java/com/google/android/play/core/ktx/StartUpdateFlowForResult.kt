package com.google.android.play.core.ktx

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Lets a Fragment be called like a function, passing every argument unchanged to
 * startIntentSenderForResult.
 */
internal operator fun Fragment.invoke(
    intentSender: IntentSender,
    requestCode: Int,
    fillInIntent: Intent?,
    flagsMask: Int,
    flagsValues: Int,
    extraFlags: Int,
    options: Bundle?,
) {
    startIntentSenderForResult(
        intentSender,
        requestCode,
        fillInIntent,
        flagsMask,
        flagsValues,
        extraFlags,
        options,
    )
}
