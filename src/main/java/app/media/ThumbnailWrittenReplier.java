package app.media;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Completes the call successfully with true once the thumbnail is written.
 */
public final class ThumbnailWrittenReplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;

    public ThumbnailWrittenReplier(Result result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ThumbnailWrittenReplier(this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ThumbnailWrittenReplier) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.result.success(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
