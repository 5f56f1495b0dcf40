package com.github.tornelia.ui.main

import com.github.tornelia.manager.MapAction

fun interface MainFragmentOnMapReady1 : (MapAction) -> Boolean
fun MainFragmentOnMapReady1(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<MapAction>,
): MainFragmentOnMapReady1 = MainFragmentOnMapReady1 { action -> flow.tryEmit(action) }
