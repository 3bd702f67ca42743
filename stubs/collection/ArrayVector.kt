// Stand-in for Compose runtime's MutableVector, whose array constructor and `content` are internal;
// only R8-merged library code that no job runs reaches it (app/coroutine/ChainedSuspendRunner.kt).
package collection

class ArrayVector<T>(var content: Array<T?>, var size: Int = 0)
