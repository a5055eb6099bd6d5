/*
 * A serializable chat message note that carries the original and translated text, the flags and
 * language codes for each side, a translate value and a view type. Construction rejects null
 * strings. Equality and hashing cover every field except the two ids, so notes are compared by
 * their content.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ChatMessageNote implements Serializable {
    public long messageId;
    public long conversationId;
    public String translatedMessage;
    public String inputMessage;

    public String inputFlag;
    public String outputFlag;
    public String inputLanguageCode;
    public String outputLanguageCode;
    public String translate;
    public int viewType;

    /**
     * Fills every string with an empty string and viewType with 0, which passes the constructor's
     * null checks.
     */
    public ChatMessageNote() {
        this("","", "", "", "", "", "", 0);
    }
    /**
     * Every string argument is null-checked under its own name before any field is set.
     */
    public ChatMessageNote(String translatedMessage, String inputMessage, String inputFlag, String outputFlag, String inputLanguageCode, String outputLanguageCode, String translate, int viewType) {
        Intrinsics.checkNotNullParameter(translatedMessage, "translatedMessage");
        Intrinsics.checkNotNullParameter(inputMessage, "inputMessage");
        Intrinsics.checkNotNullParameter(inputFlag, "inputFlag");
        Intrinsics.checkNotNullParameter(outputFlag, "outputFlag");
        Intrinsics.checkNotNullParameter(inputLanguageCode, "inputLanguageCode");
        Intrinsics.checkNotNullParameter(outputLanguageCode, "outputLanguageCode");
        Intrinsics.checkNotNullParameter(translate, "translate");
        this.translatedMessage = translatedMessage;
        this.inputMessage = inputMessage;
        this.inputFlag = inputFlag;
        this.outputFlag = outputFlag;
        this.inputLanguageCode = inputLanguageCode;
        this.outputLanguageCode = outputLanguageCode;
        this.translate = translate;
        this.viewType = viewType;
    }
    /**
     * messageId and conversationId are left out, so two notes differing only in their ids
     * compare equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessageNote)) return false;
        // The instanceof test also rejects null, returning false.
        ChatMessageNote that = (ChatMessageNote) o;
        if (!Intrinsics.areEqual(this.translatedMessage, that.translatedMessage)) return false;
        if (!Intrinsics.areEqual(this.inputMessage, that.inputMessage)) return false;
        if (!Intrinsics.areEqual(this.inputFlag, that.inputFlag)) return false;
        if (!Intrinsics.areEqual(this.outputFlag, that.outputFlag)) return false;
        if (!Intrinsics.areEqual(this.inputLanguageCode, that.inputLanguageCode)) return false;
        if (!Intrinsics.areEqual(this.outputLanguageCode, that.outputLanguageCode)) return false;
        if (!Intrinsics.areEqual(this.translate, that.translate)) return false;
        if (this.viewType != that.viewType) return false;
        return true;
    }
    /**
     * Hashes the same fields that equals compares, in the same order, so equal notes hash alike.
     * With every string empty and viewType 2, each string adds 0 and the result is 2.
     */
    @Override public int hashCode() {
        int _hash = 0;
        // The fields are public and not final. A string set to null after construction makes this
        // line throw a NullPointerException, while equals still handles it.
        _hash = 31 * _hash + this.translatedMessage.hashCode();
        _hash = 31 * _hash + this.inputMessage.hashCode();
        _hash = 31 * _hash + this.inputFlag.hashCode();
        _hash = 31 * _hash + this.outputFlag.hashCode();
        _hash = 31 * _hash + this.inputLanguageCode.hashCode();
        _hash = 31 * _hash + this.outputLanguageCode.hashCode();
        _hash = 31 * _hash + this.translate.hashCode();
        _hash = 31 * _hash + this.viewType;
        return _hash;
    }
    /**
     * The text label reads ChatMessagesNote and includes neither id.
     */
    @Override public String toString() { return "ChatMessagesNote(translatedMessage="+this.translatedMessage+", inputMessage="+this.inputMessage+", inputFlag="+this.inputFlag+", outputFlag="+this.outputFlag+", inputLanguageCode="+this.inputLanguageCode+", outputLanguageCode="+this.outputLanguageCode+", translate="+this.translate+", viewType="+this.viewType+')'; }
}
