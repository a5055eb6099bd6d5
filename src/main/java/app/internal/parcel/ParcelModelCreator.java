package app.internal.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates a {@link ParcelModel} instance from a {@link Parcel} and
 * creates an array of {@link ParcelModel} ({@code newArray}).
 */
public final class ParcelModelCreator implements Parcelable.Creator<ParcelModel> {

    @Override
    public ParcelModel createFromParcel(Parcel source) {
        // The model's constructor must read fields in the same order they were written.
        return new ParcelModel(source);
    }

    @Override
    public ParcelModel[] newArray(int size) {
        return new ParcelModel[size];
    }
}
