// Stand-in: Flutter's MethodChannel.Result under its decompiled name; channel.Result is one.
package X;

public interface n_2 {
}
