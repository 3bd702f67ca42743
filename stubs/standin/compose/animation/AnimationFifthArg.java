// Plain stand-in for a compose animation-core class (the fifth parameter type of AnimationComposable.a);
// only ParameterizedContentLambda's library kinds (which no job reaches) use it.
package standin.compose.animation;

public final class AnimationFifthArg {
}
