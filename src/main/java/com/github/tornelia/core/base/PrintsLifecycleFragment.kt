/*
 * Logs each lifecycle callback of a fragment, tagged with the runtime class name and the
 * instance's hash code, so subclasses inherit the logging under their own names. When the view is
 * created it also paints the root view a random opaque colour. Two fragments, or two instances of
 * the same fragment, can then be told apart on screen and in the log.
 */
package com.github.tornelia.core.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Random

open class PrintsLifecycleFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hash code separates instances of the same class, such as a fragment recreated after
        // a configuration change.
        println("🥰 ${javaClass.simpleName} #${hashCode()}   onAttach()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("😀 ${javaClass.simpleName} #${hashCode()}  onCreate()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        println("🤩 ${javaClass.simpleName} #${hashCode()}  onViewCreated() view: $view")
        // Alpha is fixed at 255, so the colour is always opaque. nextInt(256) returns 0 to 255,
        // which covers every channel value; for example, draws of 12, 200 and 255 give an opaque
        // colour with those red, green and blue values.
        val random = Random()
        view.setBackgroundColor(
            Color.argb(
                255,
                random.nextInt(256),
                random.nextInt(256),
                random.nextInt(256)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        println("🎃 ${javaClass.simpleName} #${hashCode()} onResume()")
    }

    override fun onPause() {
        super.onPause()
        println("😱 ${javaClass.simpleName} #${hashCode()} onPause()")
    }

    override fun onDetach() {
        super.onDetach()
        println("💀 ${javaClass.simpleName} #${hashCode()} onDetach()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        println("🥵 ${javaClass.simpleName} #${hashCode()}  onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        println("🥶 ${javaClass.simpleName} #${hashCode()}  onDestroy()")
    }
}
