/*
 * A serializable chat record holding an id, a title and an amount, with value equality over the
 * title and amount only.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ChatDb implements Serializable {
    public long chatId;
    public String titleChat;
    public int amount;

    public ChatDb() {
        // Leaves titleChat null and amount 0; equals and hashCode both accept a null title.
        this(null, 0);
    }
    public ChatDb(String titleChat, int amount) {
        this.titleChat = titleChat;
        this.amount = amount;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatDb)) return false;
        ChatDb that = (ChatDb) o;
        if (!Intrinsics.areEqual(this.titleChat, that.titleChat)) return false;
        if (this.amount != that.amount) return false;
        return true;
    }
    @Override public int hashCode() {
        int _hash = 0;
        // A null title adds 0, so a null title with amount 3 hashes to 3.
        _hash = 31 * _hash + (this.titleChat == null ? 0 : this.titleChat.hashCode());
        _hash = 31 * _hash + this.amount;
        return _hash;
    }
    @Override public String toString() { return "ChatDB(title_chat="+this.titleChat+", amount="+this.amount+')'; }
}
