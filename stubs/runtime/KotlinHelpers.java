// Stand-in for the kotlin and kotlinx helpers that compiled Kotlin calls: each hands on to
// kotlin's Intrinsics, its io functions or kotlinx's launch.
package runtime;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import coroutines.CoroutineScope;
import functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class KotlinHelpers {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Starts a coroutine in scope on dispatcher that runs block.invoke(scope, null). flags is the
     * Kotlin compiler's default-argument mask: 2 leaves the start mode at its default.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext dispatcher, Function2 block, int flags) {
        return BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, (self, continuation) -> block.invoke(scope, null));
    }
}
