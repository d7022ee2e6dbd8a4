/*
 * Sends an exception as a channel error reply from inside a coroutine body. create copies result
 * and error into a new instance bound to the given completion and does not keep scope. invoke runs
 * that instance's body at once and returns Unit.
 */
package app.media;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReplyPluginErrorThree extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final Exception error;

    public ReplyPluginErrorThree(Result result, Exception error, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.error = error;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReplyPluginErrorThree(this.result, this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReplyPluginErrorThree continuation = (ReplyPluginErrorThree) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getMessage may return null, and that null is passed on as the error message. The code
        // string is fixed and no details are sent.
        String message = error.getMessage();
        this.result.error("PluginError", message, null);
        return Unit.INSTANCE;
    }
}
