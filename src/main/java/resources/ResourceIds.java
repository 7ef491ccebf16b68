/*
 * Holds two fixed integer resource ids as named constants.
 */
package resources;

public final class ResourceIds {
    public static final int scatterShapeColor = 2131296843;
    public static final int white = 2131297026;
}
