// Stand-in: Flutter's MethodCall under its decompiled name (d = argument); method.MethodCall is one.
package e;

public interface d_2 {
    Object d(String key);
}
