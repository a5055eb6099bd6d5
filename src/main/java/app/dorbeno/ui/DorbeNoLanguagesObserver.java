/*
 * Reacts to each DorbeNoModel emission by replacing the bottom sheet's language list and adapter,
 * so the list view shows the latest emission. It then registers the fragment as the adapter's
 * listener, which routes list events back to the fragment.
 */
package app.dorbeno.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DorbeNoAdapter;
import app.ui.binding.LanguageListBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observer for dorbeno data. It stores the language list on the fragment, builds a new
 * DorbeNoAdapter over it and attaches that adapter to the list view.
 */
public final class DorbeNoLanguagesObserver implements androidx.lifecycle.Observer {
    public final PhrasesBottomSheetFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PhrasesBottomSheetFragment fragment = this.fragment;
        // The emitted value is cast to DorbeNoModel and must be non-null. A null emission throws
        // from checkNotNull before the fragment is touched.
        DorbeNoModel model = (DorbeNoModel) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(model);
        List<DorbeNoLanguages> lang = model.getLanguages();
        Intrinsics.checkNotNullParameter(lang, "<set-?>");
        // dorbeNoLanguages is overwritten on every emission. The size is logged at error level, so
        // an emission of 12 languages logs "onViewCreated:Data   12".
        fragment.dorbeNoLanguages = lang;
        Log.e(fragment.logTag, Intrinsics.stringPlus("onViewCreated:Data   ", Integer.valueOf(lang.size())));
        List<DorbeNoLanguages> list = fragment.dorbeNoLanguages;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allLanguageData");
            throw null;
        }
        // A new adapter is built on each emission and replaces the previous one in both the
        // fragment field and the RecyclerView.
        fragment.phrasesBottomSheetAdapter = new DorbeNoAdapter(list);
        LanguageListBinding languageListBinding = fragment.binding;
        Intrinsics.checkNotNull(languageListBinding);
        RecyclerView recyclerView = languageListBinding.recyclerView;
        DorbeNoAdapter dorbeNoAdapter = fragment.phrasesBottomSheetAdapter;
        if (dorbeNoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phrasesBottomSheetAdapter");
            throw null;
        }
        recyclerView.setAdapter(dorbeNoAdapter);
        DorbeNoAdapter dorbeNoAdapter2 = fragment.phrasesBottomSheetAdapter;
        if (dorbeNoAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phrasesBottomSheetAdapter");
            throw null;
        }
        dorbeNoAdapter2.notifyDataSetChanged();
        DorbeNoAdapter dorbeNoAdapter3 = fragment.phrasesBottomSheetAdapter;
        if (dorbeNoAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phrasesBottomSheetAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(fragment, "listener");
        // The fragment is set as listener on the new adapter. Because each emission creates a
        // fresh adapter, this assignment is repeated every time.
        dorbeNoAdapter3.listener = fragment;
    }

    public DorbeNoLanguagesObserver(PhrasesBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
