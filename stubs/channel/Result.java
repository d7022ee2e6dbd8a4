// Stand-in for Flutter's MethodChannel.Result: the one reply to a method call.
package channel;

public interface Result extends X.n_2 {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
