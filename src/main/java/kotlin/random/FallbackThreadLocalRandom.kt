package kotlin.random

internal class FallbackThreadLocalRandom : AbstractPlatformRandom() {
    /**
     * Each thread lazily gets its own java.util.Random, never shared across threads.
     */
    private val implStorage = object : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }

    override val impl: java.util.Random
        get() = implStorage.get()
}
