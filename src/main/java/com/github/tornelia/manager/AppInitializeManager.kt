/*
 * Singleton whose init flow emits nothing, completes at once and prints a line on completion.
 */
package com.github.tornelia.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

object AppInitializeManager {

    fun init() = emptyFlow<Unit>().flowOn(Dispatchers.Main).onCompletion { println("#init onCompletion") }

}
