/*
 * Builds an empty model from a Parcel; the constructor reads nothing.
 */
package app.internal.parcel;

import android.os.Parcel;

/**
 * A model read back from a parcel; it carries no fields.
 */
public final class ParcelModel {
    public ParcelModel(Parcel source) {
    }
}
