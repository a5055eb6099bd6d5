package app.dorbeno.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LanguageAdapter;
import app.ui.binding.LanguageListBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguagesModel;

import java.util.List;

/**
 * Each emission replaces the fragment's language list and builds a new adapter, so any earlier
 * adapter state is dropped.
 */
public final class LanguagesObserver implements androidx.lifecycle.Observer {

    public final LanguageListFragment fragment;

    public LanguagesObserver(LanguageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LanguageListFragment this$0 = this.fragment;
        LanguagesModel languagesModel = (LanguagesModel) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        List<LanguageEntity> languages = languagesModel.getLanguages();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languages, "<set-?>");
        // The list is kept on the fragment so later filtering works against the latest emission.
        this$0.languages = languages;
        LanguageAdapter languageAdapter = this$0.languagesAdapter = new LanguageAdapter(languages);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "listener");
        // The fragment becomes the adapter's filter listener.
        languageAdapter.selectionListener = this$0;

        // Reads the fragment binding directly, so this must only fire while the fragment view
        // exists.
        LanguageListBinding binding = this$0.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        LanguageAdapter languageAdapter6 = this$0.languagesAdapter;
        if (languageAdapter6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
            throw null;
        }

        recyclerView.setAdapter(languageAdapter6);
    }
}
