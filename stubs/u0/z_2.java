// Plain stand-in for Compose material3's ColorScheme under its R8 name; only ParameterizedContentLambda's
// library kinds (which no job reaches) use it.
package u0;

public final class z_2 {
}
