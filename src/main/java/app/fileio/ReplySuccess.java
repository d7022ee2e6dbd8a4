package app.fileio;

import java.util.HashMap;

import channel.Result;
import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import messaging.MethodChannelResult;
import runtime.ContinuationImpl;
import scheduling.ResultKt;

/**
 * Sends map as the success reply. result must be a MethodChannelResult, or the cast at reply time
 * throws.
 */
public final class ReplySuccess extends ContinuationImpl implements Function2 {
    public final Result result;
    public final HashMap map;

    public ReplySuccess(Result result, HashMap map, Continuation completion) {
        super(completion);
        this.result = result;
        this.map = map;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // The first argument is ignored. Only result and map are carried into the new
        // continuation.
        return new ReplySuccess(this.result, this.map, completion);
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        // Runs synchronously to completion and always returns Unit.
        ReplySuccess continuation = (ReplySuccess) create((CoroutineScope) scope, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HashMap map = this.map;
        ((MethodChannelResult) this.result).success(map);
        return Unit.INSTANCE;
    }
}
