// Stand-in for kotlin's CoroutineSingletons: the marker that a coroutine suspended.
package intrinsics;

public enum CoroutineSingletons implements i0.a_2 {
    COROUTINE_SUSPENDED
}
