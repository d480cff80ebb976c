/*
 * Declares an abstract contract with no state or default behaviour, so subclasses supply every
 * operation, from byte transformation to timing queries.
 */
package app.core.engine

abstract class Engine {

    abstract fun transformBytes(data: ByteArray): ByteArray

    abstract fun countItems(): Int

    abstract fun isReady(): Boolean

    abstract fun mapIndex(index: Int): Int

    abstract fun readGain(): Float

    abstract fun offsetBy(amount: Int): Int

    abstract fun measureWeight(): Double

    abstract fun elapsedMillis(): Long
}
