// Plain stand-in for Compose runtime-saveable's Saver; only merged library code that no job runs reaches it
// (the library branch of ComposedThunk (its default kind)).
package standin.compose.runtime;

public interface Saver {
}
