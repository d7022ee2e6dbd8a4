/*
 * Answers a channel Result with a null success value; ThumbnailSaver launches it on the main
 * dispatcher when a document's type is unknown, is a directory, or yields no bitmap.
 */
package app.media;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NullResultReplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;

    public NullResultReplier(Result result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new NullResultReplier(this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((NullResultReplier) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Null is the whole payload, so the Flutter side gets a successful reply carrying no value
        // rather than an error, and no file or map goes with it.
        this.result.success(null);
        return Unit.INSTANCE;
    }
}
