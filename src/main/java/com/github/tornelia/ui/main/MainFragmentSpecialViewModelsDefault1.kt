package com.github.tornelia.ui.main

fun interface MainFragmentSpecialViewModelsDefault1 : () -> androidx.fragment.app.Fragment
fun MainFragmentSpecialViewModelsDefault1(
    fragment: androidx.fragment.app.Fragment,
): MainFragmentSpecialViewModelsDefault1 = MainFragmentSpecialViewModelsDefault1 { fragment }
