// Plain stand-in for Compose material3's Shapes; only ParameterizedContentLambda's
// library kinds (which no job reaches) use it.
package standin.compose.material;

public final class Shapes {
}
