// Stand-in for Compose runtime's MutableVector, whose array constructor and `content` are internal;
// only merged library code that no job runs reaches it (app/coroutine/ChainedSuspendRunner.kt).
package standin.compose.runtime

class MutableVector<T>(var content: Array<T?>, var size: Int = 0)
