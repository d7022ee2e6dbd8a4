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
 * Sends bytes as the success reply; null stays null. result must be a MethodChannelResult, or the
 * cast at reply time throws.
 */
public final class CreateDirectoriesFailureCoroutine extends ContinuationImpl implements Function2 {
    public final Result result;
    public final byte[] bytes;

    public CreateDirectoriesFailureCoroutine(Result result, byte[] bytes, Continuation completion) {
        super(completion);
        this.result = result;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object result, Continuation completion) {
        return new CreateDirectoriesFailureCoroutine(this.result, this.bytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        CreateDirectoriesFailureCoroutine continuation = (CreateDirectoriesFailureCoroutine) create((CoroutineScope) scope, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((MethodChannelResult) this.result).success(bytes);
        return Unit.INSTANCE;
    }
}
