package com.github.tornelia.ui.main

import com.github.tornelia.ui.widget.PickLocationAction

fun interface MainFragmentInitView21 : (PickLocationAction) -> Boolean
fun MainFragmentInitView21(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<PickLocationAction>,
): MainFragmentInitView21 = MainFragmentInitView21 { action -> flow.tryEmit(action) }
