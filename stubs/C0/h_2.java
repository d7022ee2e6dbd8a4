// Stand-in: kotlin's ResultKt under its decompiled name (v = throwOnFailure).
package C0;

import scheduling.ResultKt;

public final class h_2 {
    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
