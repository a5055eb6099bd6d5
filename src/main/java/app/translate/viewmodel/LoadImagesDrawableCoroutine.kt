/*
 * Fills the repository's shared index list with language drawable resource IDs, publishes it
 * through the repository's liveIndices holder, then points the view model's selectedIds at that
 * same holder. The repository owns both the list and the holder; this class only appends to them
 * and hands the reference over. Each invoke is a setup step that adds to what is already there,
 * since nothing clears the list first.
 */
package app.translate.viewmodel

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the view model, and every call reaches the repository through it.
 */
data class LoadImagesDrawableCoroutine(val viewModel: MainActivityViewModel) {
    suspend operator fun invoke() {
        // Appends run on the calling coroutine's dispatcher, and the order of the calls fixes each
        // ID's position: index 0 is afrikaans, 11 is cantonese and 62 is urdu, 63 entries in all.
        // A second invoke appends another 63, giving 126.
        viewModel.repository.apply {
            indexList.add(R.drawable.afrikaans)
            indexList.add(R.drawable.amharic)
            indexList.add(R.drawable.arabic)
            indexList.add(R.drawable.armenian)
            indexList.add(R.drawable.azerbaycan)
            indexList.add(R.drawable.basque)
            indexList.add(R.drawable.bengali)
            indexList.add(R.drawable.bulgarian)
            indexList.add(R.drawable.catalan)
            indexList.add(R.drawable.croatian)
            indexList.add(R.drawable.czech)
            indexList.add(R.drawable.cantonese)
            indexList.add(R.drawable.chinese)
            indexList.add(R.drawable.danish)
            indexList.add(R.drawable.dutch)
            indexList.add(R.drawable.english)
            indexList.add(R.drawable.filipino)
            indexList.add(R.drawable.finnish)
            indexList.add(R.drawable.galician)
            indexList.add(R.drawable.georgian)
            indexList.add(R.drawable.gujarati)
            indexList.add(R.drawable.german)
            indexList.add(R.drawable.greek)
            indexList.add(R.drawable.hebrew)
            indexList.add(R.drawable.hindi)
            indexList.add(R.drawable.hungarian)
            indexList.add(R.drawable.indonesian)
            indexList.add(R.drawable.icelandic)
            indexList.add(R.drawable.italian)
            indexList.add(R.drawable.javanese)
            indexList.add(R.drawable.japanese)
            indexList.add(R.drawable.kannada)
            indexList.add(R.drawable.khmer)
            indexList.add(R.drawable.korean)
            indexList.add(R.drawable.latvian)
            indexList.add(R.drawable.lao)
            indexList.add(R.drawable.lithuanian)
            indexList.add(R.drawable.macedonian)
            indexList.add(R.drawable.malay)
            indexList.add(R.drawable.malayalam)
            indexList.add(R.drawable.maltese)
            indexList.add(R.drawable.maori)
            indexList.add(R.drawable.marathi)
            indexList.add(R.drawable.nepali)
            indexList.add(R.drawable.norwegian)
            indexList.add(R.drawable.persian)
            indexList.add(R.drawable.polish)
            indexList.add(R.drawable.portuguese)
            indexList.add(R.drawable.romanian)
            indexList.add(R.drawable.russian)
            indexList.add(R.drawable.sinhala)
            indexList.add(R.drawable.slovak)
            indexList.add(R.drawable.slovenian)
            indexList.add(R.drawable.spanish)
            indexList.add(R.drawable.sundanese)
            indexList.add(R.drawable.swahili)
            indexList.add(R.drawable.swedish)
            indexList.add(R.drawable.serbian)
            indexList.add(R.drawable.tamil)
            indexList.add(R.drawable.telugu)
            indexList.add(R.drawable.thai)
            indexList.add(R.drawable.turkish)
            indexList.add(R.drawable.urdu)
            // Posts the same indexList reference that was just filled, once all 63 appends are
            // done.
            liveIndices.postValue(indexList)
        }
        // The selectedIds assignment is moved to the main dispatcher, so the view model field is
        // written on the UI thread, after the appends and the post have been issued.
        withContext(Dispatchers.Main) {
            viewModel.selectedIds = viewModel.repository.liveIndices
        }
    }


}
