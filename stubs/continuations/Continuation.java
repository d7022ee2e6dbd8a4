// Stand-in for kotlin's Continuation: a type only.
package continuations;

public interface Continuation {
}
