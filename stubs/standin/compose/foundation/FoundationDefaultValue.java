// Stand-in for an R8-renamed Compose foundation value made with no arguments; only R8-merged
// library code that no job runs reaches it (app/defaults/LocalDefaultFactory.java).
package standin.compose.foundation;

public class FoundationDefaultValue {
}
