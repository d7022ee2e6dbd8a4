package app.fileio;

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
 * Reports error as a reply with the code "PluginError" and the exception's message, with no
 * details. A null message is passed through unchanged.
 */
public final class ReplyError extends ContinuationImpl implements Function2 {
    public final Result result;
    public final Exception error;

    public ReplyError(Result result, Exception error, Continuation completion) {
        super(completion);
        this.result = result;
        this.error = error;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        // The first argument is ignored. Only result and error are carried over.
        return new ReplyError(this.result, this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        // Runs synchronously and always returns Unit.
        ReplyError continuation = (ReplyError) create((CoroutineScope) scope, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String message = error.getMessage();
        ((MethodChannelResult) this.result).error("PluginError", message, null);
        return Unit.INSTANCE;
    }
}
