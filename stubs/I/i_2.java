// Stand-in: the host's reply object under its decompiled name (c = success, a = error);
// messaging.MethodChannelResult is one.
package I;

public interface i_2 {
    void c(Object result);

    void a(String errorCode, String errorMessage, Object errorDetails);
}
