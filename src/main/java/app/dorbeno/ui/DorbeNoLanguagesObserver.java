package app.dorbeno.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DorbeNoAdapter;
import app.ui.binding.LanguageListBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;

import h.p.b.f_2;

import java.util.List;

/**
 * Observer for dorbeno data. It stores the language list on the fragment, builds a new
 * DorbeNoAdapter over it and attaches that adapter to the list view.
 */
public final class DorbeNoLanguagesObserver implements f.q.s {
    public final PhrasesBottomSheetFragment fragment;

    @Override
    public final void a(Object t) {
        PhrasesBottomSheetFragment fragment = this.fragment;
        DorbeNoModel model = (DorbeNoModel) t;
        int i = PhrasesBottomSheetFragment.DEFAULT_VALUE;
        f_2.d(fragment, "this$0");
        f_2.b(model);
        List<DorbeNoLanguages> lang = model.getLanguages();
        f_2.d(lang, "<set-?>");
        // The list is replaced on every emission, and a new adapter is created each time rather
        // than the old one being updated.
        fragment.dorbeNoLanguages = lang;
        Log.e(fragment.logTag, f_2.h("onViewCreated:Data   ", Integer.valueOf(lang.size())));
        List<DorbeNoLanguages> list = fragment.dorbeNoLanguages;
        if (list == null) {
            f_2.i("allLanguageData");
            throw null;
        }
        // The adapter is built on the same list object the fragment holds.
        fragment.phrasesAdapter = new DorbeNoAdapter(list);
        LanguageListBinding languageListBinding = fragment.binding;
        f_2.b(languageListBinding);
        RecyclerView recyclerView = languageListBinding.recyclerView;
        DorbeNoAdapter dorbeNoAdapter = fragment.phrasesAdapter;
        if (dorbeNoAdapter == null) {
            f_2.i("phrasesBottomSheetAdapter");
            throw null;
        }
        recyclerView.setAdapter(dorbeNoAdapter);
        DorbeNoAdapter dorbeNoAdapter2 = fragment.phrasesAdapter;
        if (dorbeNoAdapter2 == null) {
            f_2.i("phrasesBottomSheetAdapter");
            throw null;
        }
        dorbeNoAdapter2.n.b();
        DorbeNoAdapter dorbeNoAdapter3 = fragment.phrasesAdapter;
        if (dorbeNoAdapter3 == null) {
            f_2.i("phrasesBottomSheetAdapter");
            throw null;
        }
        f_2.d(fragment, "listener");
        // Each new adapter gets the fragment as its listener, after it is attached and refreshed.
        dorbeNoAdapter3.listener = fragment;
    }

    public DorbeNoLanguagesObserver(PhrasesBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
