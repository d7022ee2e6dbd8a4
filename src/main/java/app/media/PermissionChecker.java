package app.media;

import android.content.Context;

import io.flutter.plugin.common.MethodChannel.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Replies with the Boolean that w0.w_2.l gives for the document's context and its c field.
 */
public final class PermissionChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p.a_2 $document;
    public final Result $result;

    public PermissionChecker(Result result, p.a_2 document, Continuation completion) {
        super(2, completion);
        this.$result = result;
        this.$document = document;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PermissionChecker(this.$result, this.$document, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((PermissionChecker) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The captured p.a_2 must be a p.b_2; any other type throws ClassCastException inside invokeSuspend.
        p.b_2 document = (p.b_2) this.$document;
        Context context = document.b;
        boolean granted;
        switch (document.a) {
            case 0:
                granted = w0.w_2.l(context, document.c);
                break;
            default:
                granted = w0.w_2.l(context, document.c);
                break;
        }
        this.$result.success(Boolean.valueOf(granted));
        return Unit.INSTANCE;
    }
}
