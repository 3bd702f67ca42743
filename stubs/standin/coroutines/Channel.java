// Plain stand-in for kotlinx.coroutines' Channel; only merged library code that no job runs reaches it
// (the library branches of DispatchLambda2 (kinds 2, 3 and default)).
package standin.coroutines;

public class Channel {
}
