/*
 * Filters a LanguageAdapter's rows by name. performFiltering runs on the Filter's worker thread,
 * reads allLanguages and returns the matches. publishResults then puts them in languages and
 * refreshes every row.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.widget.Filter
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity
import java.util.Locale

/**
 * Filters the picker's rows by name, like DorbeNoAdapter.PhraseFilter: the query, ignoring case,
 * anywhere in the name; an empty query brings back every language.
 */
class LanguageFilter(private val adapter: LanguageAdapter) : Filter() {
    override fun performFiltering(query: CharSequence?): FilterResults {
        // A null query becomes empty rather than "null", so it restores the full list; for
        // example, "FR" becomes "fr".
        val queryText = query?.toString().orEmpty().lowercase(Locale.ROOT)
        val matches = if (queryText.isEmpty()) adapter.allLanguages
        else adapter.allLanguages.filter { it.name.lowercase(Locale.ROOT).contains(queryText) }
        return FilterResults().apply { values = matches; count = matches.size }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    override fun publishResults(query: CharSequence?, results: FilterResults) {
        adapter.languages = results.values as List<LanguageEntity>
        adapter.notifyDataSetChanged()
    }
}
