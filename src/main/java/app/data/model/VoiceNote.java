/*
 * A serializable voice note record: a title, file path, audio file name, input and output language
 * names and codes, a translate code and a bookmark flag. The eight strings are final and checked
 * non-null in the constructor, while noteId and bookmarked stay mutable. Equality and hashing
 * cover the eight strings and the flag, but not noteId.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VoiceNote implements Serializable {
    /**
     * The constructor never sets this field, and equals, hashCode and toString ignore it, so notes
     * that differ only in noteId compare equal.
     */
    public long noteId;
    public final String title;
    public final String filepath;
    public final String audioFileName;

    public final String inputLanguageName;
    public final String outputLanguageName;
    public final String inputLanguageCode;
    public final String outputLanguageCode;
    public final String translateCode;
    /**
     * This field is mutable yet part of equals and hashCode. Toggling it on a note held as a key
     * in a hash-based set or map changes its hash, and the note can then no longer be found there.
     */
    public boolean bookmarked;

    /**
     * isBookmark is stored in bookmarked, and the null-check labels are snake_case, such as
     * audio_file_name.
     */
    public VoiceNote(String title, String filepath, String audioFileName, String inputLanguageName, String outputLanguageName, String inputLanguageCode, String outputLanguageCode, String translateCode, boolean isBookmark) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        Intrinsics.checkNotNullParameter(audioFileName, "audio_file_name");
        Intrinsics.checkNotNullParameter(inputLanguageName, "input_language_name");
        Intrinsics.checkNotNullParameter(outputLanguageName, "output_language_name");
        Intrinsics.checkNotNullParameter(inputLanguageCode, "input_language_code");
        Intrinsics.checkNotNullParameter(outputLanguageCode, "output_language_code");
        Intrinsics.checkNotNullParameter(translateCode, "translate_code");
        this.title = title;
        this.filepath = filepath;
        this.audioFileName = audioFileName;
        this.inputLanguageName = inputLanguageName;
        this.outputLanguageName = outputLanguageName;
        this.inputLanguageCode = inputLanguageCode;
        this.outputLanguageCode = outputLanguageCode;
        this.translateCode = translateCode;
        this.bookmarked = isBookmark;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VoiceNote)) return false;
        VoiceNote that = (VoiceNote) o;
        // Intrinsics.areEqual also treats two nulls as equal, but with final non-null fields that
        // case does not arise.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.filepath, that.filepath)) return false;
        if (!Intrinsics.areEqual(this.audioFileName, that.audioFileName)) return false;
        if (!Intrinsics.areEqual(this.inputLanguageName, that.inputLanguageName)) return false;
        if (!Intrinsics.areEqual(this.outputLanguageName, that.outputLanguageName)) return false;
        if (!Intrinsics.areEqual(this.inputLanguageCode, that.inputLanguageCode)) return false;
        if (!Intrinsics.areEqual(this.outputLanguageCode, that.outputLanguageCode)) return false;
        if (!Intrinsics.areEqual(this.translateCode, that.translateCode)) return false;
        if (this.bookmarked != that.bookmarked) return false;
        return true;
    }
    @Override public int hashCode() {
        int _hash = 0;
        _hash = 31 * _hash + this.title.hashCode();
        _hash = 31 * _hash + this.filepath.hashCode();
        _hash = 31 * _hash + this.audioFileName.hashCode();
        _hash = 31 * _hash + this.inputLanguageName.hashCode();
        _hash = 31 * _hash + this.outputLanguageName.hashCode();
        _hash = 31 * _hash + this.inputLanguageCode.hashCode();
        _hash = 31 * _hash + this.outputLanguageCode.hashCode();
        _hash = 31 * _hash + this.translateCode.hashCode();
        // The flag adds 1 for true and 0 for false, so with every string empty and bookmarked true
        // the hash is 1.
        _hash = 31 * _hash + (this.bookmarked ? 1 : 0);
        return _hash;
    }
    /**
     * The flag is printed under the label isBookmark, and noteId is left out.
     */
    @Override public String toString() { return "VoiceNote(title="+this.title+", filepath="+this.filepath+", audio_file_name="+this.audioFileName+", input_language_name="+this.inputLanguageName+", output_language_name="+this.outputLanguageName+", input_language_code="+this.inputLanguageCode+", output_language_code="+this.outputLanguageCode+", translate_code="+this.translateCode+", isBookmark="+this.bookmarked+')'; }
}
