package app.internal.parcel;

/**
 * A resource shared by whoever asks for it.
 */
public final class SharedResource {
}
