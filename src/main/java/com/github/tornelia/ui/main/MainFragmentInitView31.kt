package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.NavigationAction

fun interface MainFragmentInitView31 : (NavigationAction) -> Boolean
fun MainFragmentInitView31(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<NavigationAction>,
): MainFragmentInitView31 = MainFragmentInitView31 { action -> flow.tryEmit(action) }
