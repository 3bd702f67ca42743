// Plain stand-in for kotlinx.coroutines' internal ThreadState as R8 renamed it; only R8-merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package q8;

public class u_2 {
}
