package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.DashboardAction

fun interface MainFragmentInitStubViews111 : (DashboardAction) -> Boolean
fun MainFragmentInitStubViews111(
    flow: kotlinx.coroutines.flow.MutableSharedFlow<DashboardAction>,
): MainFragmentInitStubViews111 = MainFragmentInitStubViews111 { action -> flow.tryEmit(action) }
