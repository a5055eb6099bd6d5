/*
 * Binds LanguageEntity rows for a language list. getItemCount and onBindViewHolder read languages,
 * which starts as the full list and is replaced when LanguageFilter publishes. Each bind sets the
 * name, loads a flag by lower-cased name through Glide and attaches an ItemClickListener with that
 * bind's position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exitdialog.callbacks.LanguageSelectionListener
import app.ui.binding.LanguageItemBinding
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * The language picker's rows: each shows a language's flag and name; a tap tells the selection
 * listener (ItemClickListener). allLanguages is never changed; LanguageFilter replaces languages.
 */
class LanguageAdapter(languageList: List<LanguageEntity>) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    @JvmField
    val allLanguages: List<LanguageEntity> = languageList

    /**
     * Starts as the very list object in allLanguages; LanguageFilter assigns a new list here.
     */
    @JvmField
    var languages: List<LanguageEntity> = languageList

    /**
     * Null until assigned. ItemClickListener is given this adapter, so it can read the current
     * value.
     */
    @JvmField
    var selectionListener: LanguageSelectionListener? = null

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val binding = holder.binding
        binding.countryText.text = languages[position].name
        // The flag drawable is looked up by the lower-cased language name
        val context = binding.rootLayout.context
        Glide.with(binding.rootLayout)
            .load(context.resources.getIdentifier(languages[position].name.lowercase(Locale.ROOT), "drawable", context.packageName))
            .into(binding.flagIcon)
        // The position is fixed at bind time and indexes languages, the filtered list.
        binding.card.setOnClickListener(ItemClickListener(binding, this, position))
    }

    class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
