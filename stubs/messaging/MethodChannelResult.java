// Stand-in for the reply object that Flutter's engine hands to a plugin with each method call.
// It keeps the reply for the host to read.
package messaging;

import io.flutter.plugin.common.MethodChannel.Result;

public class MethodChannelResult implements Result {
    public boolean replied;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public boolean notImplemented;

    @Override
    public void success(Object result) {
        value = result;
        replied = true;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        replied = true;
    }

    @Override
    public void notImplemented() {
        notImplemented = true;
        replied = true;
    }
}
