package app.media;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Completes the call successfully with a null value rather than reporting an error.
 */
public final class NullResultReplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;

    public NullResultReplier(Result result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NullResultReplier(this.result, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((NullResultReplier) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.result.success(null);
        return Unit.INSTANCE;
    }
}
