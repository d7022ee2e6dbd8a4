// Stand-in for kotlin's ResultKt: hands on to kotlin's throwOnFailure.
package scheduling;

public final class ResultKt {
    /** Rethrows the failure that result carries, if it carries one. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
