package app.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fails the call with code "PluginError" and the exception's message; the details argument is
 * always null.
 */
public final class PluginErrorForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception $e;
    public final X.n_2 $result;

    public PluginErrorForwarder(X.n_2 result, Exception exc, Continuation completion) {
        super(2, completion);
        this.$result = result;
        this.$e = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PluginErrorForwarder(this.$result, this.$e, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((PluginErrorForwarder) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((I.i_2) this.$result).a("PluginError", this.$e.getMessage(), null);
        return Unit.INSTANCE;
    }
}
