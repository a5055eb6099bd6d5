package com.alvolor.sharevoice.model.phraseBookdata;

import androidx.annotation.Keep;

import b.e.e.z.b_2;

import h.p.b.f_2;

/** model class for phrase book list data */
@Keep
public final class DorbeNoListModel {

    public final String getCategory() {
        return category;
    }

    public final String getDrawable() {
        return drawable;
    }

    @b_2("drawable")
    private final String drawable;

    @b_2("category")
    private final String category;

    /**
     * Both values are set once here and never change afterwards, since the class has no setters.
     */
    public DorbeNoListModel(String drawable, String category) {
        f_2.d(drawable, "drawable");
        f_2.d(category, "category");
        this.drawable = drawable;
        this.category = category;
    }
}
