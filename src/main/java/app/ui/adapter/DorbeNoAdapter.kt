/*
 * Lists DorbeNoLanguages entries in a RecyclerView and supports text filtering. Each row shows the
 * language text and a flag looked up by name. PhraseFilter builds a new list from originalList on
 * the Filter's worker thread, and publishResults swaps it into filteredList. getItemCount,
 * onBindViewHolder and the click listener all read filteredList. A row tap goes through
 * DorbeNoLanguageClickListener to the optional listener field.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.callbacks.LanguageSelectionListener
import app.ui.binding.LanguageItemBinding
import com.bumptech.glide.Glide
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages
import java.util.Locale

/**
 * originalList is never changed. filteredList is what the rows show, and filtering replaces it.
 */
class DorbeNoAdapter(phraseList: List<DorbeNoLanguages>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable  {
    /**
     * This is the source for every filter pass, which is how clearing the query can restore all
     * rows.
     */
    private val originalList: List<DorbeNoLanguages> = phraseList

    @JvmField var filteredList: List<DorbeNoLanguages> = phraseList

    override fun getItemCount(): Int {

        return filteredList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
       return PhraseViewHolder(binding)

    }


    /**
     * Binds one filtered row. If no drawable matches the lower-cased name, getIdentifier yields 0,
     * and Glide is asked to load that 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: PhraseViewHolder = holder as PhraseViewHolder
        // Both the name and the flag come from filteredList, so positions index the filtered rows,
        // not originalList.
        viewHolder.binding.countryText.text = filteredList[position].language
        // The flag drawable is looked up by the lower-cased language name
        Glide.with(viewHolder.binding.rootLayout).load(
            viewHolder.binding.rootLayout.context.resources.getIdentifier(
                filteredList[position].language.lowercase(Locale.ROOT),
                "drawable",
                viewHolder.binding.rootLayout.context.packageName
            )
        ).into(viewHolder.binding.flagIcon)

        // The position is fixed when the row is bound. It is not read again when the click
        // happens.
        viewHolder.binding.card.setOnClickListener(DorbeNoLanguageClickListener(viewHolder, this, position))

    }

    /**
     * Optional receiver of row taps. DorbeNoLanguageClickListener reads it at click time, so it
     * can be set after rows are bound.
     */
    @JvmField var listener: LanguageSelectionListener? = null


    inner class PhraseViewHolder(itemBinding: LanguageItemBinding) :
        RecyclerView.ViewHolder(itemBinding.rootLayout) {
        @JvmField val binding: LanguageItemBinding = itemBinding
    }

    override fun getFilter(): Filter {
        return PhraseFilter()

    }

    inner class PhraseFilter : Filter() {
        /**
         * The match ignores case and looks for the query anywhere in the language name. A null
         * query becomes the text "null" and is matched like that, not treated as empty.
         */
        override fun performFiltering(query: CharSequence?): FilterResults {
            val queryText = query.toString()
            // An empty query brings back the full list.
            val matches = if (queryText.isEmpty()) {
                // This is the same list object, not a copy, so filteredList may become
                // originalList itself.
                originalList
            } else {
                // Example: the query "ENG" lowercases to "eng" and keeps a language "English",
                // whose lowercase form contains it.
                originalList.filter { phraseItem ->
                    phraseItem.language.lowercase(Locale.ROOT).contains(queryText.lowercase(Locale.ROOT))

                }
            }

            val filterResults = FilterResults()
            filterResults.values = matches
            return filterResults
        }

        override fun publishResults(query: CharSequence?, filterResults: FilterResults?) {
            // publishResults runs on the main thread. The cast expects the list that
            // performFiltering put into values.
            filteredList = filterResults?.values as List<DorbeNoLanguages>

            // The whole list is refreshed, since the filtered list can differ at any position.
            notifyDataSetChanged()
        }

    }

}
