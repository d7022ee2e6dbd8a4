package app.fileio;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends bytes as the success reply; null stays null.
 */
public final class CreateDirectoriesFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final byte[] bytes;

    public CreateDirectoriesFailureCoroutine(Result result, byte[] bytes, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new CreateDirectoriesFailureCoroutine(this.result, this.bytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CreateDirectoriesFailureCoroutine continuation = (CreateDirectoriesFailureCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.result.success(bytes);
        return Unit.INSTANCE;
    }
}
