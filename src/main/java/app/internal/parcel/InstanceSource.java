/*
 * A single-method supplier that returns an untyped Object, so callers must cast the result.
 */
package app.internal.parcel;

/**
 * Supplies an instance.
 */
public interface InstanceSource {
    Object get();
}
