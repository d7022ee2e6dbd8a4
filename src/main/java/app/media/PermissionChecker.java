/*
 * Checks read access to a document through DocumentsContractApi.canRead and posts the Boolean as a
 * success reply. invoke builds a fresh copy with create, runs its invokeSuspend straight away and
 * returns Unit.
 */
package app.media;

import android.content.Context;

import documents.DocumentRef;
import documents.DocumentsContractApi;
import documents.UriDocumentRef;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Replies with the Boolean that DocumentsContractApi.canRead gives for the document's context and uri.
 */
public final class PermissionChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and copied by create into each new instance, so every run checks
     * the same document.
     */
    public final DocumentRef document;
    public final Result result;

    public PermissionChecker(Result result, DocumentRef document, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.document = document;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PermissionChecker(this.result, this.document, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((PermissionChecker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed value is a failed Result; invoke always passes
        // Unit.INSTANCE, so here it passes through.
        ResultKt.throwOnFailure(result);
        // The captured DocumentRef must be a UriDocumentRef; any other type throws ClassCastException
        // inside invokeSuspend.
        UriDocumentRef document = (UriDocumentRef) this.document;
        Context context = document.context;
        // Unlike DocumentDeleter, nothing here is caught, so an exception from canRead escapes
        // invokeSuspend and the Result gets no reply.
        boolean granted = DocumentsContractApi.canRead(context, document.uri);
        this.result.success(Boolean.valueOf(granted));
        return Unit.INSTANCE;
    }
}
