/*
 * Holds five fixed int arrays. Within each array the values are in ascending order, and a reader
 * addresses a value by its position, so inserting or reordering values shifts every index after
 * the change.
 */
package app.di;

public abstract class ThemeAttributes {
    public static final int[] attrIds1 = {
            2130903209,
            2130903450,
            2130904048
    };

    public static final int[] attrIds2 = {
            2130903412,
            2130903413,
            2130903414,
            2130903415
    };

    public static final int[] attrIds3 = {
            2130903096,
            2130903367,
            2130903409,
            2130903410,
            2130903902
    };

    public static final int[] attrIds4 = {
            2130903601,
            2130903771,
            2130903772,
            2130903840,
            2130903963,
            2130903964,
            2130903965,
            2130903966,
            2130903967
    };

    /**
     * A single value, so index 0 is the only valid position.
     */
    public static final int[] androidAttrIds = {
            16843033
    };
}
