// Stand-in for kotlinx's CoroutineScope; it extends kotlinx's, so that a plugin's one scope serves
// its Java and its Kotlin jobs.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
