package com.github.tornelia.ui.main

import com.github.tornelia.ui.bottomsheet.MoreLabelAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The action itself is ignored; each emission yields the state taken from the bottom sheet stack.
internal fun Flow<MoreLabelAction>.toParentState(viewModel: MainViewModel): Flow<BottomSheetState> =
    map { viewModel.popBottomSheetState(viewModel.bottomSheetStack) }
