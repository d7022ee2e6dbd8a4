/*
 * Builds a reply map from a CallData inside a coroutine body and sends it as the success result.
 * create copies result, source and info into a new instance for the given completion. invoke runs
 * that instance's invokeSuspend right away and returns Unit, so the map is built only when the
 * body runs and not when the object is made.
 */
package app.media;

import java.util.LinkedHashMap;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import requests.CallData;

/**
 * Replies with the map that DocumentProvider.buildInfoMap builds from info.
 */
public final class ReplyInfoMapFour extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final DocumentProvider source;
    public final CallData info;

    public ReplyInfoMapFour(Result result, DocumentProvider source, CallData info, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.source = source;
        this.info = info;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ReplyInfoMapFour(this.result, this.source, this.info, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReplyInfoMapFour continuation = (ReplyInfoMapFour) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getClass is called only for its null check. A null source throws NullPointerException
        // here, even though buildInfoMap is called on the class and is not given source.
        source.getClass();
        LinkedHashMap map = DocumentProvider.buildInfoMap(info);
        this.result.success(map);
        return Unit.INSTANCE;
    }
}
