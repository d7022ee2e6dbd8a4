/*
 * Asks the document's content provider to delete the document and answers the channel Result with
 * a Boolean. invoke builds a fresh copy through create and runs its invokeSuspend straight away,
 * and that body finishes in one step with no suspension point.
 */
package app.media;

import android.content.Context;
import android.provider.DocumentsContract;

import documents.DocumentRef;
import documents.UriDocumentRef;
import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the document's uri through DocumentsContract and replies with whether that worked.
 */
public final class DocumentDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentRef document;
    public final Result result;

    public DocumentDeleter(Result result, DocumentRef document, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.document = document;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DocumentDeleter(this.result, this.document, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((DocumentDeleter) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast sits outside the try, so a DocumentRef that is not a UriDocumentRef throws
        // ClassCastException out of invokeSuspend and no reply is sent.
        UriDocumentRef document = (UriDocumentRef) this.document;
        Context context = document.context;
        // Starts false so that a throw from deleteDocument leaves the reply at false rather than
        // propagating to the caller.
        boolean deleted = false;
        try {
            deleted = DocumentsContract.deleteDocument(context.getContentResolver(), document.uri);
        } catch (Exception e) {
        }
        this.result.success(Boolean.valueOf(deleted));
        return Unit.INSTANCE;
    }
}
