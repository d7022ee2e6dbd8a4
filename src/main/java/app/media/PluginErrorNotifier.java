/*
 * Sends a failure to Flutter as Result.error with code "PluginError" and the exception's message.
 * invoke builds a fresh lambda through create and runs it synchronously, returning Unit.
 */
package app.media;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PluginErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured once at construction and passed on by create, so each copy reports the same
     * exception.
     */
    public final Exception error;
    public final Result result;

    public PluginErrorNotifier(Result result, Exception error, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.error = error;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PluginErrorNotifier(this.result, this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((PluginErrorNotifier) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The exception class and stack trace are dropped: the caller sees only the code, a
        // message that may be null, and null details.
        this.result.error("PluginError", this.error.getMessage(), null);
        return Unit.INSTANCE;
    }
}
