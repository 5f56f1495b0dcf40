/*
 * A function type, and a factory for it, that always returns the same given Fragment.
 */
package com.github.tornelia.ui.main

fun interface MainFragmentOwnerProducer : () -> androidx.fragment.app.Fragment
fun MainFragmentOwnerProducer(
    fragment: androidx.fragment.app.Fragment,
): MainFragmentOwnerProducer = MainFragmentOwnerProducer { fragment }
