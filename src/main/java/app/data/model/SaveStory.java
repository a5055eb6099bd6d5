package app.data.model;

import h.p.b.f_2;

import java.io.Serializable;

/**
 * The five strings are final and set once in the constructor. storyType is never set there and
 * stays 0 until a caller assigns it.
 */
public final class SaveStory implements Serializable {
    public final String title;
    public final String filepath;
    public final String colorCode;
    public final String textfontCode;
    public final String data;
    public int storyType;

    public SaveStory(String title, String filepath, String colorCode, String textfontCode, String data) {
        f_2.d(title, "title");
        f_2.d(filepath, "filepath");
        f_2.d(colorCode, "color_code");
        f_2.d(textfontCode, "textfont_code");
        f_2.d(data, "data");
        this.title = title;
        this.filepath = filepath;
        this.colorCode = colorCode;
        this.textfontCode = textfontCode;
        this.data = data;
    }
    /**
     * storyType is left out, so stories differing only in type compare equal and hash alike.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaveStory)) return false;
        SaveStory that = (SaveStory) o;
        if (!f_2.a(this.title, that.title)) return false;
        if (!f_2.a(this.filepath, that.filepath)) return false;
        if (!f_2.a(this.colorCode, that.colorCode)) return false;
        if (!f_2.a(this.textfontCode, that.textfontCode)) return false;
        if (!f_2.a(this.data, that.data)) return false;
        return true;
    }
    /**
     * Hashes exactly the fields equals compares, in the same order.
     */
    @Override public int hashCode() {
        int _hash = 0;
        _hash = 31 * _hash + this.title.hashCode();
        _hash = 31 * _hash + this.filepath.hashCode();
        _hash = 31 * _hash + this.colorCode.hashCode();
        _hash = 31 * _hash + this.textfontCode.hashCode();
        _hash = 31 * _hash + this.data.hashCode();
        return _hash;
    }
    @Override public String toString() { return "SaveStory(title="+this.title+", filepath="+this.filepath+", color_code="+this.colorCode+", textfont_code="+this.textfontCode+", data="+this.data+')'; }
}
