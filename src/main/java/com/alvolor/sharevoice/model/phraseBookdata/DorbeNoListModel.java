/*
 * Immutable pair of a drawable string and a category string, which Gson fills from JSON under the
 * keys named in the annotations; @Keep stops code shrinking from renaming or removing the class.
 */
package com.alvolor.sharevoice.model.phraseBookdata;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** model class for phrase book list data */
@Keep
public final class DorbeNoListModel {

    public final String getCategory() {
        return category;
    }

    public final String getDrawable() {
        return drawable;
    }

    @SerializedName("drawable")
    private final String drawable;

    @SerializedName("category")
    private final String category;

    public DorbeNoListModel(String drawable, String category) {
        // These null checks run only when the object is built through this constructor.
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(category, "category");
        this.drawable = drawable;
        this.category = category;
    }
}
