// Stand-in: kotlin's CoroutineSingletons under its decompiled name; intrinsics.CoroutineSingletons is one.
package i0;

import intrinsics.CoroutineSingletons;

public interface a_2 {
    CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
