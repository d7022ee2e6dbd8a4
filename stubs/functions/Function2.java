// Stand-in for kotlin's Function2: a block that takes two arguments.
package functions;

public interface Function2 {
    Object invoke(Object first, Object second);
}
