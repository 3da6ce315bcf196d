/*
 * Maps zs3 ordinals Normal to 1 and Small to 2, leaving other entries 0; a NoSuchFieldError is
 * swallowed, leaving that entry 0.
 */
package unnamed;

public abstract class SizeClassSwitchMap {
    static final int[] $SwitchMap$io$netty$buffer$PoolArena$SizeClass = new int[zs3.values().length];

    static {
        try {
            $SwitchMap$io$netty$buffer$PoolArena$SizeClass[zs3.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$buffer$PoolArena$SizeClass[zs3.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
