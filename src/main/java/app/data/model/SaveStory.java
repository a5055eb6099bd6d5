/*
 * A serializable saved-story record of title, file path, color code, text font code and data text,
 * with value equality over those five strings.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * The five strings are final and set once in the constructor. id is never set there and
 * stays 0 until a caller assigns it.
 */
public final class SaveStory implements Serializable {
    public final String title;
    public final String filepath;
    public final String colorCode;
    public final String textfontCode;
    public final String data;
    /**
     * Unlike the strings, this field is mutable, and equals, hashCode and toString all ignore it.
     */
    public int id;

    public SaveStory(String title, String filepath, String colorCode, String textfontCode, String data) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        // When null, colorCode and textfontCode are reported under the snake_case labels
        // color_code and textfont_code.
        Intrinsics.checkNotNullParameter(colorCode, "color_code");
        Intrinsics.checkNotNullParameter(textfontCode, "textfont_code");
        Intrinsics.checkNotNullParameter(data, "data");
        this.title = title;
        this.filepath = filepath;
        this.colorCode = colorCode;
        this.textfontCode = textfontCode;
        this.data = data;
    }
    /**
     * id is left out, so stories differing only in id compare equal and hash alike.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaveStory)) return false;
        SaveStory that = (SaveStory) o;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.filepath, that.filepath)) return false;
        if (!Intrinsics.areEqual(this.colorCode, that.colorCode)) return false;
        if (!Intrinsics.areEqual(this.textfontCode, that.textfontCode)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        return true;
    }
    @Override public int hashCode() {
        int _hash = 0;
        // The five strings are final and null-checked in the constructor, so these calls cannot
        // meet null. With title "a" (hash 97) and the other four strings empty, the result is 97
        // times 31 to the fourth, which is 89,581,537.
        _hash = 31 * _hash + this.title.hashCode();
        _hash = 31 * _hash + this.filepath.hashCode();
        _hash = 31 * _hash + this.colorCode.hashCode();
        _hash = 31 * _hash + this.textfontCode.hashCode();
        _hash = 31 * _hash + this.data.hashCode();
        return _hash;
    }
    /**
     * The text form omits id and prints the two code fields under snake_case labels.
     */
    @Override public String toString() { return "SaveStory(title="+this.title+", filepath="+this.filepath+", color_code="+this.colorCode+", textfont_code="+this.textfontCode+", data="+this.data+')'; }
}
