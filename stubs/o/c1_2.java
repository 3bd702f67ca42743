// Plain stand-in for a compose animation-core class under its R8 name (a parameter type of o.h1_2.a);
// only ParameterizedContentLambda's library kinds (which no job reaches) use it.
package o;

public final class c1_2 {
}
