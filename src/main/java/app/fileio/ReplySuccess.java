/*
 * Wraps a single success reply in a coroutine body that can be launched on a chosen dispatcher.
 * create copies result and map into a new instance for the given completion and ignores scope.
 * invoke runs that instance's invokeSuspend at once and returns Unit.
 */
package app.fileio;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends map as the success reply.
 */
public final class ReplySuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final HashMap map;

    public ReplySuccess(Result result, HashMap map, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.map = map;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReplySuccess(this.result, this.map, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReplySuccess continuation = (ReplySuccess) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The parameter named result is the resume value and shadows the field, so the reply goes
        // through this.result. A failed resume value is rethrown before any reply is sent.
        ResultKt.throwOnFailure(result);
        this.result.success(map);
        return Unit.INSTANCE;
    }
}
