/*
 * Turns a captured DocumentRef into a map with DocumentProvider.documentToMap and replies with it
 * as success. It does the same work as ConfigMapSender but takes the document directly instead of
 * reading a Ref.ObjectRef when it runs.
 */
package app.media;

import java.util.LinkedHashMap;

import documents.DocumentRef;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultMapSender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so the document sent is the one passed in, not whatever a shared
     * holder contains later.
     */
    public final DocumentRef document;
    public final Result result;
    public final DocumentProvider provider;

    public ResultMapSender(Result result, DocumentProvider provider, DocumentRef document, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.provider = provider;
        this.document = document;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // scope is ignored; this body never reads a scope.
        return new ResultMapSender(this.result, this.provider, this.document, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ResultMapSender) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An exception from documentToMap is not caught here, so it leaves invokeSuspend and no
        // success reply is sent.
        LinkedHashMap map = DocumentProvider.documentToMap(this.document);
        this.result.success(map);
        return Unit.INSTANCE;
    }
}
