package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import u.a_2
import u.b_2
import u.c_2
import u.d_2
import u.e_2
import u.g_2
import u.h_2
import u.i_2
import u.l_2
import u.m_2
import u.n_2
import u.o_2

/**
 * kind selects the emit branch, and the types of state and upstream depend on it.
 */
class FlowProcessor(val kind: Int, val state: Any?, val upstream: Any?, flag: Boolean) : FlowCollector<Any?> {

    constructor(source: o8.d_2?, state: Ref.ObjectRef<Any?>?, upstream: FlowCollector<Any?>?) : this(0, state, upstream, false)

    /**
     * This constructor takes upstream before state and swaps them into the primary constructor.
     */
    constructor(kind: Int, upstream: Any?, state: Any?) : this(kind, state, upstream, false)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val v = state as Ref.ObjectRef<Any?>
                val y = upstream as FlowCollector<Any?>
                // 如果不是刚开始，且新值和旧值相等，则跳过
                val previous = v.element
                // The sentinel means nothing has been emitted yet, so the first value always
                // passes. Later values are compared with equals, not identity.
                if (previous === p8.c_2.b || previous != value) {
                    v.element = value
                    y.emit(value)
                }
            }
            1 -> {
                val lte = upstream as suspend (Any?) -> Boolean
                val isDropped = lte(value)
                // The value is stored before throwing so it is not lost when the upstream stops. A
                // false result stores nothing.
                if (isDropped) {
                    val v = state as Ref.ObjectRef<Any?>
                    v.element = value
                    throw p8.a_2(this)
                }
            }
            2 -> {
                val target = (value as Offset).packedValue
                val animatable = state as o.c_2
                // The mask clears the sign bit of each 32-bit half before comparing with the
                // constant. Only the low halves, the y values, decide the animation.
                val current = (animatable.d() as Offset).packedValue and 0x7fffffff7fffffffL
                // Animates only when both positions are specified and their y differs; otherwise snaps
                if (current != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    l8.b0_2.p(upstream as CoroutineScope, null, f2.n0_2(animatable, target, null, 2), 3)
                } else {
                    animatable.e(Offset(target))
                }
            }
            3 -> {
                val it = value as i_2

                if (it !is o_2) {
                    val s = state as t0.a_2
                    val view = upstream as CoroutineScope

                    var yByLine = s.C
                    // This state is built once and then reused from s.C by later events.
                    if (yByLine == null) {
                        val estHeightPerLine = s.y
                        val padding = s.B
                        yByLine = f2.y_2()
                        yByLine.a = estHeightPerLine
                        yByLine.b = padding
                        val defaultLineHeight = o.d_2.j
                        val lineMargin = 0.01f
                        yByLine.c = o.c_2(0.0f, defaultLineHeight, lineMargin, 8)
                        yByLine.d = ArrayList<i_2>()
                        k2.l_2.k(s)
                        s.C = yByLine
                    }
                    val lst = yByLine.d as ArrayList<i_2>

                    // Start events are added to the list. Each end or cancel removes the start it
                    // carries in .a. Any other type returns with nothing changed.
                    when (it) {
                        is g_2 -> lst.add(it)
                        is h_2 -> lst.remove(it.a)
                        is d_2 -> lst.add(it)
                        is e_2 -> lst.remove(it.a)
                        is b_2 -> lst.add(it)
                        is c_2 -> lst.remove(it.a)
                        is a_2 -> lst.remove(it.a)
                        else -> return
                    }

                    // The most recent active interaction decides the target
                    val latest = lst.lastOrNull()

                    // Nothing is started while the most recent interaction stays the same, so
                    // repeated events do not restart the animation.
                    if (yByLine.e != latest) {
                        if (latest != null) {
                            (yByLine.b as u0.i0_2).invoke()
                            val dt = when (latest) {
                                is g_2 -> 0.08f
                                is d_2 -> 0.1f
                                is b_2 -> 0.16f
                                else -> 0f
                            }
                            val spec: o.i1_2
                            when (latest) {
                                is g_2 -> spec = t0.f_2.a
                                is d_2 -> spec = o.i1_2(45, o.v_2.b)
                                is b_2 -> spec = o.i1_2(45, o.v_2.b)
                                else -> spec = t0.f_2.a
                            }
                            l8.b0_2.p(view, null, o.e1_2(yByLine, dt, spec, null), 3)
                        } else {
                            // When the list empties, the interaction that just ended picks the
                            // release spec: b_2 gets the 150 spec and all others the default.
                            val previous = yByLine.e as i_2?
                            val spec = if (previous !is g_2 && previous !is d_2 && previous is b_2) {
                                o.i1_2(150, o.v_2.b)
                            } else {
                                t0.f_2.a
                            }
                            l8.b0_2.p(view, null, b0.i_2(yByLine, spec, null, 22), 3)
                        }
                        // The new latest is recorded so the next event compares against it.
                        yByLine.e = latest
                    }
                } else {
                    // o_2 events skip the interaction list entirely.
                    val s = state as t0.a_2
                    if (s.F) {
                        s.K0(it)
                    } else {
                        s.G.a(it)
                    }
                }
            }
            4 -> {
                val it = value as i_2
                val ys = state as ArrayList<i_2>

                when (it) {
                    is d_2 -> ys.add(it)
                    is e_2 -> ys.remove(it.a)
                }

                (upstream as MutableState<Boolean>).value = ys.isNotEmpty()
            }
            else -> {
                val k = state as v0.g_2
                val map = k.b as MutableMap<Any?, Any?>
                var msg = value as i_2

                // Each m_2 is replaced by a new one, mapped from the original. l_2 and n_2 then
                // re-wrap that mapped instance, so downstream receives the same object it saw at
                // the start. Unmapped ends and all other types pass through unchanged.
                when (msg) {
                    is m_2 -> {
                        val created = msg.a - k.a
                        val entry = m_2(created)
                        map[msg] = entry
                        msg = entry
                    }
                    is l_2 -> {
                        val removed = map.remove(msg.a) as m_2?
                        if (removed != null) {
                            msg = l_2(removed)
                        }
                    }
                    is n_2 -> {
                        val removed = map.remove(msg.a) as m_2?
                        if (removed != null) {
                            msg = n_2(removed)
                        }
                    }
                }

                (upstream as FlowCollector<Any?>).emit(msg)
            }
        }
    }
}
