// Stand-in for kotlin's SuspendLambda: a coroutine block as the Kotlin compiler writes it.
package runtime;

import continuations.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    protected ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
