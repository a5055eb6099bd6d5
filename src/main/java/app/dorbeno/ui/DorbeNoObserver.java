/*
 * Each emitted phrase-book model becomes the fragment's phraseBooks list, taking for each category
 * the label in the current input language. The category adapter is then rebuilt with book rows and
 * ad rows between them. phraseBooks is cleared and refilled in place, so the adapter's books field
 * and the loop share that one list. Ad placement depends on the remote ad details from the
 * fragment's ad manager, its ad-free flag and network availability. The rows are rebuilt and
 * notifyDataSetChanged is called only while the fragment still has a context.
 */
package app.dorbeno.ui;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.internal.parcel.AppUtils;
import app.ui.adapter.DorbeNoCategoryAdapter;
import app.ui.dialog.LanguageSettings;

import com.alvolor.sharevoice.model.phraseBookdata.DorbeNoListModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoCategories;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import java.util.List;
import java.util.Objects;

public final class DorbeNoObserver implements Observer {
    public final DorbeNoFragment owner;

    public DorbeNoObserver(DorbeNoFragment dorbeNoFragment) {
        this.owner = dorbeNoFragment;
    }

    @Override
    public final void onChanged(Object value) {
        RemoteConfigModel remoteConfigModel;
        RemoteAdDetails remoteAdDetails;
        DorbeNoFragment fragment = this.owner;
        DorbeNoModel model = (DorbeNoModel) value;
        // Clearing before the null check means a null model leaves phraseBooks empty rather than
        // holding the previous entries.
        fragment.phraseBooks.clear();
        Log.e(fragment.logTag, "onViewCreated: ");
        if (model != null) {
            Iterable<DorbeNoCategories> categories = model.getCategories();
            if (categories != null) {
                for (DorbeNoCategories dorbeNoCategories : categories) {
                    // The input language is compared with the language names at positions 0 to 6
                    // of the model's language list, and each position is tied to one translation
                    // getter. The chain stops at the first match, so the list needs only as many
                    // entries as the position reached. A category whose input language matches
                    // none of them is not added.
                    String inputLanguage = LanguageSettings.inputLanguage;
                    if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(0)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getArabic()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(1)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getDutch()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(2)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getEnglish()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(3)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getFrench()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(4)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getGerman()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(5)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getHindi()));
                    } else if (Objects.equals(inputLanguage, ((DorbeNoLanguages) model.getLanguages().get(6)).getLanguage())) {
                        fragment.phraseBooks.add(new DorbeNoListModel(dorbeNoCategories.getDrawable(), dorbeNoCategories.getSpanish()));
                    }
                }
            }
        }
        // adsDisabled holds isAdFree(): true means no ad slots are inserted below.
        fragment.adsDisabled = fragment.getAdManager().isAdFree();
        Context context = fragment.getContext();
        remoteConfigModel = fragment.getAdManager().remoteConfig;
        remoteAdDetails = remoteConfigModel == null ? null : remoteConfigModel.getDorbeNoListNativeAd();
        // Without remote ad details the adapter is still rebuilt, with no ad slots.
        if (remoteAdDetails == null) {
            remoteAdDetails = new RemoteAdDetails();
            remoteAdDetails.setShow(false);
        }
        // Without a context the adapter is neither rebuilt nor notified. phraseBooks has still
        // been refilled.
        if (context != null) {
            DorbeNoCategoryAdapter phraseBookAdapter = fragment.dorbeNoAdapter;
            boolean show = remoteAdDetails.getShow();
            boolean adFree = fragment.adsDisabled;
            List<DorbeNoListModel> phraseBookList = fragment.phraseBooks;
            // Network state is read once per emission, so every row in this pass uses the same
            // answer.
            boolean isOnline = AppUtils.isNetworkAvailable(context);
            int priority = remoteAdDetails.getPriority();
            int adAfterCount = remoteAdDetails.getAdAfterCount();
            // Items are cleared before the loop so that each emission replaces the rows rather
            // than appending to them.
            phraseBookAdapter.items.clear();
            phraseBookAdapter.books = phraseBookList;
            AppUtils.log("DorbeNo_List_Native", " ");
            int index = 0;
            for (Object next : phraseBookList) {
                int nextIndex = index + 1;
                DorbeNoListModel dorbeNoListModel = (DorbeNoListModel) next;
                // Show turned off, no network, or the ad-free flag each gives plain book rows with
                // no ads at all.
                if (!show || !isOnline || adFree) {
                    phraseBookAdapter.items.add(phraseBookAdapter.new BookItem(dorbeNoListModel));
                } else {
                    // ad slot before item 2, then past adAfterCount wherever (index - 2) is a multiple of it
                    if (index == 2) {
                        // With adAfterCount 4, ads go before items 2, 6, 10 and so on. With 1, an
                        // ad goes before every item from index 2 on.
                        phraseBookAdapter.items.add(new DorbeNoCategoryAdapter.AdItem(null, priority));
                    } else if (index > adAfterCount && (index - 2) % adAfterCount == 0) {
                        // With adAfterCount 3, the first branch puts an ad before item 2 and this
                        // branch puts ads before items 5 and 8, since 5 > 3 and (5 - 2) % 3 == 0.
                        // Index 2 never reaches this test because the first branch takes it.
                        phraseBookAdapter.items.add(new DorbeNoCategoryAdapter.AdItem(null, priority));
                    }
                    phraseBookAdapter.items.add(phraseBookAdapter.new BookItem(dorbeNoListModel));
                }
                index = nextIndex;
            }
            RecyclerView.Adapter<?> adapter = fragment.dorbeNoAdapter;
            adapter.notifyDataSetChanged();
        }
    }
}
