package app.di8

import component.StandaloneComponent

// kind records which constructor built this holder
class LambdaHolder : StandaloneComponent<Any> {
    val kind: Int
    val block: Function1<*, *>

    constructor(block: DependencyFactory) : super() {
        kind = 0
        this.block = block
    }

    override val factory: Function1<*, *>
        get() = when (kind) {
            0 -> block as DependencyFactory
            1 -> block as DependencyFactory
            2 -> block as DependencyFactory
            else -> block as DependencyFactory
        }

    /**
     * The Byte, Char and Int markers are never read. These overloads exist only to record kind 1,
     * 2 or 3.
     */
    constructor(block: DependencyFactory, marker: Byte) : super() {
        kind = 1
        this.block = block
    }

    constructor(block: DependencyFactory, marker: Char) : super() {
        kind = 2
        this.block = block
    }

    constructor(block: DependencyFactory, marker: Int) : super() {
        kind = 3
        this.block = block
    }
}
