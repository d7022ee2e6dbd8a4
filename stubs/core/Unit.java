// Stand-in for kotlin's Unit: the one value of a block that returns nothing.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
