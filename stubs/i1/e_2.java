// Plain stand-in for Compose runtime-saveable's SaveableStateRegistry.Entry as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branch of ComposedThunk (its default kind)).
package i1;

public interface e_2 {
}
