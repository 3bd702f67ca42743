/*
 * Holds a single delegate whose type is fixed by kind at construction, and many methods cast it as
 * they need. The secondary constructors choose kind and delegate: per-dimension or shared spring
 * specs, a keyboard controller picked by SDK level, a cached thread pool, Resources for track
 * labels, a flow block, and more. The animation-spec methods forward to a
 * VectorizedFloatAnimationSpec, the drawing methods to a draw context's canvas, calculatePosition
 * to a lambda that yields an IntOffset, and collect to a suspend block. Calling a method whose
 * expected delegate type does not match the kind throws ClassCastException.
 */
package app.render

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSession
import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.util.Locale
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind fixes how delegate is read, while delegate itself is a var so the kind-only constructor can
 * fill it in.
 */
open class ComponentWrapper(
    val kind: Int,
    var delegate: Any?
) : standin.compose.animation.VectorizedAnimationSpec, Flow<Any?>, standin.compose.ui.PopupPositionProvider {

    /**
     * Kind 13 gets an empty Region, kind 21 gets a helper that is handed this wrapper, and every
     * other kind gets a mutable state that starts at false.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            13 -> delegate = Region()
            21 -> delegate = standin.media3.Media3OwnerHelper(this)
            else -> delegate = mutableStateOf(false)
        }
    }

    /**
     * Leaves delegate null for the given kind.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 17 wraps a TimedCountValue built from count and duration.
     */
    constructor(count: Int, duration: Long) : this(17, standin.other.TimedCountValue(standin.other.SharedValueHolder.h, count, duration))

    /**
     * Kind 3: with a threshold vector it uses a per-dimension spring wrapper (kind 0), and without
     * one a single spring wrapper (kind 1) with a 0.01 threshold; either is wrapped in a
     * VectorizedFloatAnimationSpec.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: standin.compose.animation.AnimationVector?) : this(
        3,
        visibilityThreshold?.let { standin.compose.animation.VectorizedFloatAnimationSpec(ComponentWrapper(it, dampingRatio, stiffness)) } ?: standin.compose.animation.VectorizedFloatAnimationSpec(ComponentWrapper(dampingRatio, stiffness))
    )

    /**
     * Kind 18: API 30 and above gets the Impl30 controller with its view assigned again, while
     * older levels get the base controller.
     */
    constructor(view: View?) : this(
        18,
        if (Build.VERSION.SDK_INT >= 30) standin.core.SoftwareKeyboardControllerCompatImpl30(view).also { it.view = view } else standin.core.SoftwareKeyboardControllerCompatImpl(view)
    )

    // One spring per vector dimension, each with its own threshold
    constructor(visibilityThreshold: standin.compose.animation.AnimationVector, dampingRatio: Float, stiffness: Float) : this(
        0,
        Array(visibilityThreshold.getSize()) { index -> FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(index)) }
    )

    /**
     * Kind 1 uses one spring shared by every dimension, with a fixed threshold of 0.01.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(
        1,
        FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    )

    constructor(block: (suspend FlowCollector<Any?>.() -> Unit)?) : this(7, block)

    /**
     * Kind 28: with a core size of 0, an idle pool shrinks to no threads, and because the queue
     * holds nothing, each task needs a free thread or a new one.
     */
    constructor(threadFactory: ThreadFactory) : this(28, ThreadPoolExecutor(
        0, // corePoolSize
        Int.MAX_VALUE, // maximumPoolSize: no upper limit
        60L, // keepAliveTime: idle threads live 60 seconds
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(), // each task is handed straight to a thread
        threadFactory))

    constructor(resources: Resources) : this(19, resources)

    /**
     * Each of the bits 2, 4 and 8, and then the 0x440 mask, adds one string resource in that
     * order, joined through joinNonEmpty. Example: roleFlags 6 joins the first two strings, and 0
     * gives an empty string.
     */
    fun getRoleFlagsLabel(format: Format): String {
        val res = delegate as Resources
        val roleFlags = format.roleFlags
        var roleFlagLabel: String
        if (roleFlags and 2 != 0) {
            roleFlagLabel = res.getString(2131492919)
        } else {
            roleFlagLabel = ""
        }
        if (roleFlags and 4 != 0) {
            roleFlagLabel = joinNonEmpty(roleFlagLabel, res.getString(2131492922))
        }
        if (roleFlags and 8 != 0) {
            roleFlagLabel = joinNonEmpty(roleFlagLabel, res.getString(2131492921))
        }
        if (roleFlags and 0x440 != 0) {
            return joinNonEmpty(roleFlagLabel, res.getString(2131492920))
        }
        return roleFlagLabel
    }

    /**
     * Skips empty entries. The first non-empty entry becomes the result, and each later one is
     * merged with it through a format resource that takes result and s. Example: ("", "A", "B")
     * gives that resource formatted with A and B.
     */
    fun joinNonEmpty(vararg strings: String): String {
        var result = ""
        for (s in strings) {
            if (s.length > 0) {
                result = if (TextUtils.isEmpty(result)) {
                    s
                } else {
                    (delegate as Resources).getString(2131492915, result, s)
                }
            }
        }
        return result
    }

    fun getTrackLabel(format: Format): String {
        val language = format.language
        val label = format.label
        var trackName: String
        // TextUtils.isEmpty also treats null as empty, so a null, empty or "und" language produces
        // no name.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            val displayLocale =
                if (Util.SDK_INT >= 24) { Locale.getDefault(Locale.Category.DISPLAY) } else { Locale.getDefault() }
            trackName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(trackName)) {
                try {
                    // Finds where the first code point ends, so a surrogate pair is upper-cased as
                    // a whole; for example, "français" becomes "Français".
                    val index = trackName.offsetByCodePoints(0, 1)
                    trackName = trackName.substring(0, index).uppercase(displayLocale) +
                            trackName.substring(index)
                } catch (e: IndexOutOfBoundsException) {
                    // Keeps the display name unchanged
                }
            } else {
                trackName = ""
            }
        } else {
            trackName = ""
        }
        // Role labels are appended after the language name, and the two are merged by the same
        // join rule.
        val roleFlagsLabel = getRoleFlagsLabel(format)
        val joined = joinNonEmpty(trackName, roleFlagsLabel)
        // format.label is used only when neither the language nor the role flags produced any text.
        return if (TextUtils.isEmpty(joined)) {
            // isEmpty covers null, so label is non-null whenever it is returned here.
            if (TextUtils.isEmpty(label)) "" else label!!
        } else {
            joined
        }
    }

    /**
     * Always returns null.
     */
    fun getDrmSession(): DrmSession? = null

    fun onSessionEvent(eventType: Int, session: standin.media3.Media3SessionType?, eventType2: String?, extras: Bundle?) {}

    fun getDataSource(): standin.media3.Media3DrmType = delegate as standin.media3.Media3DrmType

    /**
     * Always reports the nil UUID.
     */
    fun getUuid(): UUID = C.UUID_NIL

    /**
     * Always reports the command as not handled.
     */
    fun onCommand(
        cmd: Int,
        resId: Int,
        commandData: Bundle?,
    ): Boolean = false

    /**
     * Logs first, then posts an event runnable to the renderer dispatcher's handler; when that
     * handler is null, the error is only logged.
     */
    fun onAudioSinkError(e: Exception?) {
        Log.e(
            "MediaCodecAudioRenderer", "Audio sink error", e
        )

        val eventDispatcher = (delegate as standin.media3.MediaCodecAudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        handler?.post(standin.media3.AudioEventRunnable(eventDispatcher, e, 4))
    }

    fun getRenderer(input: Int): standin.media3.Media3SessionType? = null

    /**
     * Always reports one track.
     */
    fun getTrackCount(): Int = 1

    /**
     * Kind 0 returns the spring for that dimension, so index must be below the threshold vector's
     * size. Kind 1 returns the shared spring for any index, and other kinds read delegate as a
     * single spec.
     */
    fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            0 -> (delegate as Array<FloatSpringSpec>)[index]
            1 -> delegate as FloatSpringSpec
            else -> delegate as FloatAnimationSpec
        }
    }

    fun onTrackSelected(params: standin.media3.Media3TrackSelectionType?) {}

    fun onTrackReleased(params: standin.media3.Media3TrackSelectionType?) {}

    fun getTrackAt(index: Int): standin.media3.Media3SessionType? = null

    /**
     * This has no effect except throwing when delegate is not a ComposeRuntimeType.
     */
    fun checkDelegate() {
        // The cast is evaluated only for its check and its result is discarded.
        delegate as standin.compose.runtime.ComposeRuntimeType
    }

    /**
     * The pivot packs x in the high 32 bits and y in the low 32 bits. Translating to the pivot,
     * rotating, and translating back turns the content about the pivot rather than about the
     * origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (delegate as standin.compose.ui.DrawContextLoudnessHolder).getCanvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same translate–transform–translate sequence as rotate. Example: scaling by 2 about
     * (10, 10) keeps (10, 10) fixed and moves (20, 10) to (30, 10).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (delegate as standin.compose.ui.DrawContextLoudnessHolder).getCanvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(dx: Float, dy: Float) {
        (delegate as standin.compose.ui.DrawContextLoudnessHolder).getCanvas().translate(dx, dy)
    }

    /**
     * Shrinks the draw size by the insets and moves the origin to (left, top). Example: a 100x80
     * size with insets 10, 5, 20, 15 becomes 70x60.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = delegate as standin.compose.ui.DrawContextLoudnessHolder
        val canvas = drawContext.getCanvas()
        val width = Float.fromBits((drawContext.getSize() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize() and 0xffffffffL).toInt()) - (bottom + top)
        // The width bits are widened to Long before shifting, so the shift by 32 keeps all of
        // them.
        val widthBits = width.toRawBits().toLong()
        // Packs width into the high and height into the low 32 bits
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The negated >= comparisons reject NaN as well as negative sizes.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            standin.compose.ui.GraphicsPreconditions.throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(size)
        // The size is set first, and then the canvas origin moves by left and top, so later
        // drawing happens inside the inset area.
        canvas.translate(left, top)
    }

    /**
     * The cast still throws when delegate is not that spec type; otherwise this always returns
     * false.
     */
    override fun isInfinite(): Boolean {
        delegate as standin.compose.animation.VectorizedFloatAnimationSpec
        return false
    }

    /**
     * This and the next three overrides pass their arguments unchanged to the vectorized spring
     * spec held in delegate.
     */
    override fun getDurationNanos(from: standin.compose.animation.AnimationVector?, to: standin.compose.animation.AnimationVector?, velocity: standin.compose.animation.AnimationVector?): Long {
        return (delegate as standin.compose.animation.VectorizedFloatAnimationSpec).getDurationNanos(from, to, velocity)
    }

    override fun getValueFromNanos(time: Long, from: standin.compose.animation.AnimationVector?, to: standin.compose.animation.AnimationVector?, velocity: standin.compose.animation.AnimationVector?): standin.compose.animation.AnimationVector {
        return (delegate as standin.compose.animation.VectorizedFloatAnimationSpec).getValueFromNanos(time, from, to, velocity)
    }

    override fun getVelocityFromNanos(time: Long, from: standin.compose.animation.AnimationVector?, to: standin.compose.animation.AnimationVector?, velocity: standin.compose.animation.AnimationVector?): standin.compose.animation.AnimationVector {
        return (delegate as standin.compose.animation.VectorizedFloatAnimationSpec).getVelocityFromNanos(time, from, to, velocity)
    }

    override fun getEndVelocity(from: standin.compose.animation.AnimationVector?, to: standin.compose.animation.AnimationVector?, velocity: standin.compose.animation.AnimationVector?): standin.compose.animation.AnimationVector {
        return (delegate as standin.compose.animation.VectorizedFloatAnimationSpec).getEndVelocity(from, to, velocity)
    }

    /**
     * Adds the lambda's offset to the anchor's top-left corner and aligns each axis within the
     * window separately. The x axis receives the layout-direction flag and y always receives true,
     * and the result packs x high and y low.
     */
    override fun calculatePosition(bounds: standin.compose.ui.IntRect, windowSize: Long, direction: standin.compose.ui.LayoutDirection?, contentSize: Long): Long {
        val offset = ((delegate as () -> Any?).invoke() as standin.compose.ui.IntOffset).packedValue
        return (standin.compose.foundation.PopupPositionHelpers.alignPopupAxis(
            bounds.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == standin.compose.ui.LayoutDirection.Ltr
        ).toLong() shl 32) or
                (standin.compose.foundation.PopupPositionHelpers.alignPopupAxis(
                    bounds.top + (offset and 0xffffffffL).toInt(),
                    (contentSize and 0xffffffffL).toInt(),
                    (windowSize and 0xffffffffL).toInt(),
                    true
                ).toLong() and 0xffffffffL)
    }

    /**
     * Runs the stored block against a SafeCollector bound to the caller's coroutine context, and
     * releases it in finally even when the block throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = standin.coroutines.SafeCollector(collector, coroutineContext)
        try {
            (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    companion object {
        // Reads the provider's state without recording the read, then builds the item at the index
        @JvmStatic
        fun createItem(wrapper: ComponentWrapper, index: Int): standin.compose.foundation.PrefetchHandle {
            val provider = wrapper.delegate as standin.compose.foundation.LazyListState
            val snapshot = standin.compose.runtime.SnapshotCompanion.currentThreadSnapshot()
            val observer = snapshot?.readObserver
            // Saves the current non-observable state so that it can be put back after the read.
            val previous = standin.compose.runtime.SnapshotCompanion.makeCurrentNonObservable(snapshot)
            val value = try {
                provider.layoutInfoState.getValue() as standin.compose.foundation.LazyListMeasureResult
            } finally {
                // Restored in finally, so a throwing read still puts the snapshot's observer back.
                standin.compose.runtime.SnapshotCompanion.restoreNonObservable(snapshot, previous, observer)
            }
            // Schedules a prefetch for index using the child constraints and the scope taken from
            // the measured layout result.
            return provider.prefetchState.schedulePrefetch(index, value.childConstraints, provider.prefetchScope, standin.compose.foundation.LazyListPrefetchLambda(index, value))
        }
    }
}
