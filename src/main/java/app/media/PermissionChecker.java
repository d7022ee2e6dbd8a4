package app.media;

import android.content.Context;

/**
 * Replies with the Boolean that w0.w_2.l gives for the document's context and its c field.
 */
public final class PermissionChecker extends j0.g_2 implements o0.p_2 {
    public final p.a_2 $document;
    public final X.n_2 $result;

    public PermissionChecker(X.n_2 result, p.a_2 document, h0.e_2 completion) {
        super(completion);
        this.$result = result;
        this.$document = document;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        return new PermissionChecker(this.$result, this.$document, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((PermissionChecker) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        // The captured p.a_2 must be a p.b_2; any other type throws ClassCastException inside i.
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
        ((I.i_2) this.$result).c(Boolean.valueOf(granted));
        return f0.g_2.a;
    }
}
