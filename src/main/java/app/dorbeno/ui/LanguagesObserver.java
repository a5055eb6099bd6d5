/*
 * Reacts to each LanguagesModel emitted for LanguageListFragment. It stores the model's languages
 * in the fragment, builds a new LanguageAdapter over them with the fragment as its selection
 * listener, and sets that adapter on the list's RecyclerView.
 */
package app.dorbeno.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LanguageAdapter;
import app.ui.binding.LanguageListBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguagesModel;

import java.util.List;

public final class LanguagesObserver implements androidx.lifecycle.Observer {

    public final LanguageListFragment fragment;

    public LanguagesObserver(LanguageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LanguageListFragment picker = this.fragment;
        LanguagesModel languagesModel = (LanguagesModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "this$0");

        List<LanguageEntity> languages = languagesModel.getLanguages();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languages, "<set-?>");
        picker.languages = languages;
        // Each emission replaces the adapter rather than updating the old one, so the list is
        // redrawn from the new languages.
        LanguageAdapter languageAdapter = picker.languagesAdapter = new LanguageAdapter(languages);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(picker, "listener");
        languageAdapter.selectionListener = picker;

        LanguageListBinding binding = picker.binding;
        // The fragment's binding must still be set when a value arrives; checkNotNull throws
        // NullPointerException otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        LanguageAdapter adapter = picker.languagesAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
    }
}
