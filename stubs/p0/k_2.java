// Stand-in for kotlin's Ref.ObjectRef under its decompiled name: one mutable field, b.
package p0;

public final class k_2 {
    public Object b;
}
