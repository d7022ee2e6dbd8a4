// Stand-in: kotlin's Continuation under its decompiled name; it is a continuations.Continuation.
package h0;

public interface e_2 extends continuations.Continuation {
}
