// Stand-in: the kotlin and kotlinx helpers under their decompiled name (d = checkNotNull,
// b = areEqual, h = closeFinally, p = launch); each hands on to runtime.KotlinHelpers or kotlin.
package j0;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import runtime.KotlinHelpers;

public final class b_2 {
    public static void d(Object value) {
        KotlinHelpers.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void h(Closeable closeable, Throwable cause) {
        KotlinHelpers.closeFinally(closeable, cause);
    }

    public static void p(w0.u_2 scope, CoroutineContext dispatcher, o0.p_2 block, int flags) {
        KotlinHelpers.launch(scope, dispatcher, block, flags);
    }
}
