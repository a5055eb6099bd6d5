package app.dorbeno.ui;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.exitdialog.callbacks.LanguageSelectionListener;
import app.prefs.VoiceSharePrefs;
import app.translate.viewmodel.DorbeNoViewModel;
import app.translate.viewmodel.PremiumViewModel;
import app.ui.adapter.DorbeNoAdapter;
import app.ui.adapter.DorbeNoAdapter.PhraseFilter;
import app.ui.binding.LanguageListBinding;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.u5;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists phrase book languages with a search box. Selecting an entry is forwarded
 * after a short delay.
 */
public final class PhrasesBottomSheetFragment extends b.e.b.c.f.e_2 implements LanguageSelectionListener {

    /**
     * Despite its name, this resolves PremiumViewModel. It uses h.c.NONE, while the fields set in
     * the constructor use h.c.SYNCHRONIZED.
     */
    public final h.b_2 phrasesViewModel = u5.q0(h.c.NONE, new PhrasesViewModelLazy(this, null, null));
    public final h.b_2 languagesViewModel;
    public final h.b_2 preferences;
    public final h.b_2 repository;
    public LanguageListBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public List<DorbeNoLanguages> dorbeNoLanguages;

    public String logTag = "PhrasesBottomSheetFragment";

    @Override
    public void F0(View view, Bundle bundle) {
        h.p.b.f_2.d(view,  "view");
        ((VoiceSharePrefs) preferences.getValue()).getInt("inputLangPosition", 15);
        ((VoiceSharePrefs) preferences.getValue()).getInt("inputLangPosition", 17);
        // binding is assigned in o0 and must be non-null for every access in this method.
        h.p.b.f_2.b(binding);
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.G());
        h.p.b.f_2.b(binding);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The observer is attached before loadCategoriesAndLanguages starts the load.
        DorbeNoObserver2 dorbeNoObserver = new DorbeNoObserver2(this);

        ((DorbeNoViewModel) languagesViewModel.getValue()).dorbeNo.e(this.a0(), dorbeNoObserver);
        ((DorbeNoViewModel) languagesViewModel.getValue()).loadCategoriesAndLanguages();
        h.p.b.f_2.b(binding);
        binding.closeIcon.setOnClickListener(new RefreshClickListener(this));
        h.p.b.f_2.b(binding);
        // Only afterTextChanged filters the list; the other two callbacks just log.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(logTag, "afterTextChanged: " + s);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(logTag, "afterTextChanged: " + s);
            }
            @Override
            public void afterTextChanged(Editable editable) {

                Log.e(logTag, "afterTextChanged: " + editable);
                // Typing before phrasesBottomSheetAdapter is assigned ends in the throw below.
                DorbeNoAdapter adapter = phrasesBottomSheetAdapter;
                if (adapter == null) {
                    h.p.b.f_2.i("phrasesBottomSheetAdapter");
                    throw null;
                }
                // A new PhraseFilter is created on every text change.
                new PhraseFilter(adapter).filter(editable);
            }
        });
        h.p.b.f_2.b(binding);
        EditText editText = binding.searchEditText;

        editText.setOnEditorActionListener(EditorActionConsumer.instance);

    }


    public DorbeNoAdapter phrasesBottomSheetAdapter;

    /**
     * The view models and preference holders are created with h.c.SYNCHRONIZED mode.
     */
    public PhrasesBottomSheetFragment() {
        h.c mode = h.c.SYNCHRONIZED;
        languagesViewModel = u5.q0(mode, new LanguagesViewModelLazy(this, null, null));
        preferences = u5.q0(mode, new PreferencesLazy(this, null, null));
        repository = u5.q0(mode, new RepositoryLazy(this, null, null));
        new ArrayList<>();
    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);
        // Arguments are null when the fragment was built without U0. param1 and param2 are read
        // here but not kept.
        Bundle arguments = this.t_2;
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View o0(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        h.p.b.f_2.d(inflater,  "inflater");
        // Inflated with attachToParent false, because the returned root view is attached by the
        // caller.
        binding = LanguageListBinding.inflate(inflater, container, false);

        Activity activity = this.D();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Changes the host activity's window, not just this sheet's. The pan mode stays in
                // effect after the sheet closes.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        h.p.b.f_2.b(binding);
        return binding.getRoot();
    }

    /**
     * Called when a phrase book is selected.
     *
     * @param dorbeNoLanguages The selected phrase book languages.
     */
    @Override
    public void onDorbeNoSelected(
            final DorbeNoLanguages dorbeNoLanguages,
            int position
    ) {
        h.p.b.f_2.d(dorbeNoLanguages,  "dorbeNoLanguages");

        // Must run on a thread that has a Looper. The selection reaches PassLanguagesRunnable 300
        // ms later on that same looper.
        Looper myLooper = Looper.myLooper();
        h.p.b.f_2.b(myLooper);
        (new Handler(myLooper)).
                postDelayed(
                new PassLanguagesRunnable(this, dorbeNoLanguages, position),
                300L
        );
        return;
    }

    /**
     * Both params must be non-null. They are stored as "param1" and "param2" in the fragment
     * arguments.
     */
    public static final PhrasesBottomSheetFragment newInstance(String param1, String param2) {
        h.p.b.f_2.d(param1, "param1");
        h.p.b.f_2.d(param2, "param2");
        PhrasesBottomSheetFragment phrasesBottomSheetFragment = new PhrasesBottomSheetFragment();

        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        phrasesBottomSheetFragment.U0(bundle);
        return phrasesBottomSheetFragment;
    }

    /**
     * Only the non-null check runs; language selection has no effect in this sheet.
     */
    @Override
    public void onLanguageSelected(LanguageEntity languageEntity, int position) {
        h.p.b.f_2.d(languageEntity, "languageEntity");

    }
    /**
     * Resolves PremiumViewModel through j.h0.h.f_2.b. The qualifier and parameters arguments are
     * ignored.
     */
    public static final class PhrasesViewModelLazy extends h.p.b.g_2 implements h.p.a.a {
        public PhrasesViewModelLazy(
                f.n.a.m_2 owner,
                l.a.c.j.a qualifier,
                h.p.a.a parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object a() {
            return j.h0.h.f_2.b(this.owner, null,
                    h.p.b.i_2.a(PremiumViewModel.class), null);
        }

        public final f.n.a.m_2 owner;
    }
    /**
     * Resolves DorbeNoViewModel through j.h0.h.f_2.c, using an f.q.c0 owner. The qualifier and
     * parameters are ignored.
     */
    public static final class LanguagesViewModelLazy extends h.p.b.g_2 implements h.p.a.a {
        public LanguagesViewModelLazy(
                f.q.c0 owner,
                l.a.c.j.a qualifier,
                h.p.a.a parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object a() {
            return j.h0.h.f_2.c(this.owner, null,
                    h.p.b.i_2.a(DorbeNoViewModel.class), null);
        }

        public final f.q.c0 owner;
    }
    /**
     * Fetches the registered VoiceSharePrefs singleton. The qualifier and parameters are ignored.
     */
    public static final class PreferencesLazy extends h.p.b.g_2 implements h.p.a.a {
        public PreferencesLazy(
                ComponentCallbacks owner,
                l.a.c.j.a qualifier,
                h.p.a.a parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object a() {
            return j.h0.h.f_2.a(this.owner).a(h.p.b.i_2.a(VoiceSharePrefs.class), null, null);
        }

        public final ComponentCallbacks owner;
    }
    /**
     * Despite its name, this fetches LanguageSettings.
     */
    public static final class RepositoryLazy extends h.p.b.g_2 implements h.p.a.a {
        public RepositoryLazy(
                ComponentCallbacks owner,
                l.a.c.j.a qualifier,
                h.p.a.a parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object a() {
            return j.h0.h.f_2.a(this.owner).a(h.p.b.i_2.a(LanguageSettings.class), null, null);
        }

        public final ComponentCallbacks owner;
    }
}
