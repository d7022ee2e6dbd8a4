package app.media;

import java.util.LinkedHashMap;

import documents.DocumentRef;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Replies with DocumentProvider.documentToMap for the document held in documentRef.element.
 */
public final class ConfigMapPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef documentRef;
    public final Result result;
    public final DocumentProvider provider;

    public ConfigMapPoster(Result result, DocumentProvider provider, Ref.ObjectRef documentRef, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.provider = provider;
        this.documentRef = documentRef;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ConfigMapPoster(this.result, this.provider, this.documentRef, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ConfigMapPoster) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // element is read when invokeSuspend runs rather than at construction, so whatever is stored
        // there last is sent; a value that is not a DocumentRef throws ClassCastException.
        DocumentRef document = (DocumentRef) this.documentRef.element;
        LinkedHashMap map = DocumentProvider.documentToMap(document);
        this.result.success(map);
        return Unit.INSTANCE;
    }
}
