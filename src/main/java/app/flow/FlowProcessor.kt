/*
 * Implements one FlowCollector whose emit behaviour is chosen by kind, with state and upstream
 * cast to different types in each branch. Kind 0 forwards a value only when it differs from the
 * last one kept in a shared Ref. Kind 1 stores the first value that passes a suspend predicate,
 * then throws to stop the flow. Kind 2 moves an Animatable toward each emitted Offset. Kind 3
 * turns interactions into ripple state-layer alpha animations or press handling, kind 4 tracks
 * whether any focus is active, and any other kind remaps press positions before re-emitting.
 * Callers must pair each kind with matching state and upstream objects, because a mismatched cast
 * throws ClassCastException.
 */
package app.flow

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The primary constructor takes state before upstream, and emit reads both only through the casts
 * made in the branch for kind.
 */
class FlowProcessor(val kind: Int, val state: Any?, val upstream: Any?, flag: Boolean) : FlowCollector<Any?> {

    /**
     * Sets up kind 0: state is the Ref holding the last forwarded value, and upstream is the
     * collector that receives changed values.
     */
    constructor(source: standin.coroutines.DistinctFlowImpl?, state: Ref.ObjectRef<Any?>?, upstream: FlowCollector<Any?>?) : this(0, state, upstream, false)

    /**
     * Takes upstream before state, the reverse of the primary constructor, and swaps them when
     * delegating; mixing up the two orders puts the objects in the wrong slots.
     */
    constructor(kind: Int, upstream: Any?, state: Any?) : this(kind, state, upstream, false)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val lastValue = state as Ref.ObjectRef<Any?>
                val collector = upstream as FlowCollector<Any?>
                val previous = lastValue.element
                // The NULL sentinel marks that nothing has been forwarded yet, so the first value
                // always passes; after that, a value equal to the previous one is dropped.
                // Example: 1, 1, 2 forwards 1 and then 2.
                if (previous === standin.coroutines.NullSurrogateKt.NULL || previous != value) {
                    // The Ref is updated before the downstream emit, so the stored value is
                    // already current if that emit throws.
                    lastValue.element = value
                    collector.emit(value)
                }
            }
            1 -> {
                val predicate = upstream as suspend (Any?) -> Boolean
                val matches = predicate(value)
                if (matches) {
                    val result = state as Ref.ObjectRef<Any?>
                    result.element = value
                    // Throwing stops upstream collection at the first match, after the value has
                    // been stored in the Ref; the exception is given this collector.
                    throw standin.coroutines.AbortFlowException(this)
                }
            }
            2 -> {
                // Offset packs the float bits of x into the high 32 bits and those of y into the
                // low 32 bits.
                val target = (value as Offset).packedValue
                val animatable = state as standin.compose.animation.Animatable
                // The 0x7fffffff7fffffff mask clears both sign bits, so the comparison with the
                // fixed constant below ignores the sign of either coordinate.
                val current = (animatable.getValue() as Offset).packedValue and 0x7fffffff7fffffffL
                // Animates only when both positions are specified and their y differs; otherwise snaps
                if (current != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.getValue() as Offset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    // Launched in the scope held in upstream, so emit returns without waiting for
                    // the animation to finish.
                    standin.coroutines.BuildersKt.launch(upstream as CoroutineScope, null, standin.compose.foundation.MagnifierAnimationLambda(animatable, target, null, 2), 3)
                } else {
                    // Jumps straight to the target, for example when only x changed, because the
                    // check above compares y alone.
                    animatable.snapTo(Offset(target))
                }
            }
            3 -> {
                val interaction = value as Interaction

                if (interaction !is PressInteraction) {
                    // For non-press events, state is the ripple node and upstream is the scope
                    // that runs the alpha animations.
                    val rippleNode = state as standin.compose.material.RippleNode
                    val scope = upstream as CoroutineScope

                    var stateLayer = rippleNode.stateLayer
                    // This state is built once and then reused from rippleNode.stateLayer by later events.
                    if (stateLayer == null) {
                        // The new layer copies bounded and rippleAlpha from the node when it is
                        // created.
                        val bounded = rippleNode.bounded
                        val rippleAlpha = rippleNode.rippleAlpha
                        stateLayer = standin.compose.material.StateLayer()
                        stateLayer.bounded = bounded
                        stateLayer.rippleAlpha = rippleAlpha
                        val converter = standin.compose.animation.AnimationCoreHelpers.FloatToVector
                        val visibilityThreshold = 0.01f
                        // The layer's alpha starts at 0 and uses a visibility threshold of 0.01.
                        stateLayer.animatedAlpha = standin.compose.animation.Animatable(0.0f, converter, visibilityThreshold, 8)
                        stateLayer.interactions = ArrayList<Interaction>()
                        // Draw is invalidated when the layer first appears, so the node redraws
                        // with it.
                        standin.compose.ui.UiNodeHelpers.invalidateDraw(rippleNode)
                        rippleNode.stateLayer = stateLayer
                    }
                    // Holds the start interactions that are still active, oldest first, so the
                    // last entry is always the newest.
                    val interactions = stateLayer.interactions as ArrayList<Interaction>

                    // Start events are added to the list. Each end or cancel removes the start it
                    // carries. Any other type returns with nothing changed.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }

                    // The most recent active interaction decides the target
                    val latest = interactions.lastOrNull()

                    // Nothing is launched while the newest active interaction stays the same.
                    // Example: Hover Enter and then Focus gives [Enter, Focus], so the target is
                    // 0.1; an Unfocus then leaves [Enter], so the target becomes 0.08.
                    if (stateLayer.currentInteraction != latest) {
                        if (latest != null) {
                            (stateLayer.rippleAlpha as standin.compose.material.StateLayerLambda).invoke()
                            // The list only ever holds these three start types, so the 0f case is
                            // never reached from it.
                            val targetAlpha = when (latest) {
                                is HoverInteraction.Enter -> 0.08f
                                is FocusInteraction.Focus -> 0.1f
                                is DragInteraction.Start -> 0.16f
                                else -> 0f
                            }
                            // Hover uses the default tween, while focus and drag use a TweenSpec
                            // of 45 with linear easing.
                            val spec: standin.compose.animation.TweenSpec
                            when (latest) {
                                is HoverInteraction.Enter -> spec = standin.compose.material.RippleKt.DefaultTweenSpec
                                is FocusInteraction.Focus -> spec = standin.compose.animation.TweenSpec(45, standin.compose.animation.EasingKt.LinearEasing)
                                is DragInteraction.Start -> spec = standin.compose.animation.TweenSpec(45, standin.compose.animation.EasingKt.LinearEasing)
                                else -> spec = standin.compose.material.RippleKt.DefaultTweenSpec
                            }
                            // Launched without waiting; the lambda animates the layer's alpha
                            // toward targetAlpha using spec.
                            standin.coroutines.BuildersKt.launch(scope, null, standin.compose.material.StateLayerInteractionLambda(stateLayer, targetAlpha, spec, null), 3)
                        } else {
                            // When the list empties, the interaction that just ended picks the
                            // release spec: a drag start gets the 150 spec and all others the default.
                            val previous = stateLayer.currentInteraction as Interaction?
                            val spec = if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                standin.compose.animation.TweenSpec(150, standin.compose.animation.EasingKt.LinearEasing)
                            } else {
                                standin.compose.material.RippleKt.DefaultTweenSpec
                            }
                            standin.coroutines.BuildersKt.launch(scope, null, standin.compose.material.RippleReleaseAnimationLambda(stateLayer, spec, null, 22), 3)
                        }
                        // Recorded after launching, so the next event compares against it and the
                        // release branch can read which interaction ended.
                        stateLayer.currentInteraction = latest
                    }
                } else {
                    // Press interactions skip the interaction list entirely.
                    val rippleNode = state as standin.compose.material.RippleNode
                    // Without a valid size, the press is queued in pendingInteractions instead of
                    // being handled now.
                    if (rippleNode.hasValidSize) {
                        rippleNode.handlePressInteraction(interaction)
                    } else {
                        rippleNode.pendingInteractions.add(interaction)
                    }
                }
            }
            // Publishes true while at least one Focus has no matching Unfocus. Example: Focus A,
            // Focus B, then Unfocus(A) still gives true.
            4 -> {
                val interaction = value as Interaction
                val focusInteractions = state as ArrayList<Interaction>

                // Other interaction types leave the list unchanged, but the state below is still
                // rewritten with the same answer.
                when (interaction) {
                    is FocusInteraction.Focus -> focusInteractions.add(interaction)
                    is FocusInteraction.Unfocus -> focusInteractions.remove(interaction.focus)
                }

                (upstream as MutableState<Boolean>).value = focusInteractions.isNotEmpty()
            }
            else -> {
                // state holds delta and the press map, and upstream receives the rewritten
                // interactions.
                val mappedSource = state as standin.compose.material.MappedInteractionSource
                val mappedPresses = mappedSource.mappedPresses as MutableMap<Any?, Any?>
                var interaction = value as Interaction

                // Each Press is replaced by a new one, mapped from the incoming one. Cancel and
                // Release then re-wrap that mapped instance, so downstream receives the same object
                // it saw at the start. Unmapped ends and all other types pass through unchanged.
                when (interaction) {
                    is PressInteraction.Press -> {
                        // Example: a press at (100, 50) with a delta of (10, 20) becomes a press
                        // at (90, 30).
                        val pressPosition = interaction.pressPosition - mappedSource.delta
                        val mappedPress = PressInteraction.Press(pressPosition)
                        // Keyed by the incoming press, so that press's later Cancel or Release can
                        // find the mapped copy.
                        mappedPresses[interaction] = mappedPress
                        interaction = mappedPress
                    }
                    is PressInteraction.Cancel -> {
                        // Removing the entry means a second end for the same press passes through
                        // unmapped.
                        val removed = mappedPresses.remove(interaction.press) as PressInteraction.Press?
                        if (removed != null) {
                            interaction = PressInteraction.Cancel(removed)
                        }
                    }
                    is PressInteraction.Release -> {
                        val removed = mappedPresses.remove(interaction.press) as PressInteraction.Press?
                        if (removed != null) {
                            interaction = PressInteraction.Release(removed)
                        }
                    }
                }

                (upstream as FlowCollector<Any?>).emit(interaction)
            }
        }
    }
}
