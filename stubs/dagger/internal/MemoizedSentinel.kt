// Stand-in for the Dagger runtime members that the DI graph (DaggerMyApp_HiltComponents_SingletonC) is
// written against and the pinned dagger 2.40.5 lacks (MemoizedSentinel) or keeps private (reentrantCheck).
package dagger.internal

/** The value of a scoped field until its instance is built. */
class MemoizedSentinel

object ScopedChecks {
    /** Fails when building [newInstance] re-entered the getter and stored another instance. */
    @JvmStatic
    fun reentrantCheck(currentInstance: Any, newInstance: Any): Any {
        check(currentInstance is MemoizedSentinel || currentInstance === newInstance) {
            "Scoped provider was invoked recursively returning different results: $currentInstance & $newInstance"
        }
        return newInstance
    }
}
