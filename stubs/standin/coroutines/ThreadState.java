// Plain stand-in for kotlinx.coroutines' internal ThreadState; only merged library code that no job runs reaches it
// (the library branches of SwitchFunction2 (kinds 6-28 and default)).
package standin.coroutines;

public class ThreadState {
}
