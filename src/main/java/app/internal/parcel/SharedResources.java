/*
 * Keeps one SharedResource in a public static mutable field that any code may assign.
 */
package app.internal.parcel;

/**
 * Holds the shared resource; null until one is set.
 */
public final class SharedResources {
    public static SharedResource defaultResource;

    private SharedResources() {
    }
}
