package app.media;

/**
 * Completes the call successfully with true once the thumbnail is written.
 */
public final class ThumbnailWrittenReplier extends j0.g_2 implements o0.p_2 {
    public final X.n_2 $result;

    public ThumbnailWrittenReplier(X.n_2 result, h0.e_2 completion) {
        super(completion);
        this.$result = result;
    }

    @Override
    public final h0.e_2 b(Object obj, h0.e_2 completion) {
        return new ThumbnailWrittenReplier(this.$result, completion);
    }

    @Override
    public final Object d(Object obj, Object completion) {
        ((ThumbnailWrittenReplier) b((w0.u_2) obj, (h0.e_2) completion)).i(f0.g_2.a);
        return f0.g_2.a;
    }

    @Override
    public final Object i(Object obj) {
        i0.a_2 suspended = i0.a_2.COROUTINE_SUSPENDED;
        C0.h_2.v(obj);
        ((I.i_2) this.$result).c(Boolean.TRUE);
        return f0.g_2.a;
    }
}
