// Stand-in: kotlinx's CoroutineScope under its decompiled name; it is a coroutines.CoroutineScope.
package w0;

public interface u_2 extends coroutines.CoroutineScope {
}
