/*
 * Shows a bottom sheet that lists phrase book languages and lets the user search them.
 * onCreateView inflates the list layout into binding. onViewCreated sets up the RecyclerView,
 * observes DorbeNoViewModel's dorbeNoModel for the view lifecycle and asks the view model to load,
 * then wires the close icon and a search watcher that filters through phrasesBottomSheetAdapter.
 * View models and shared helpers come from Koin through lazy fields, each resolved on its first
 * getValue. A phrase book selection is passed on from onDorbeNoSelected after a 300 ms delay on
 * the calling thread's looper.
 */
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import app.exitdialog.callbacks.LanguageSelectionListener;
import app.prefs.VoiceSharePrefs;
import app.translate.viewmodel.DorbeNoViewModel;
import app.translate.viewmodel.PremiumViewModel;
import app.ui.adapter.DorbeNoAdapter;
import app.ui.adapter.DorbeNoAdapter.PhraseFilter;
import app.ui.binding.LanguageListBinding;
import app.ui.dialog.LanguageSettings;


import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;

import java.util.ArrayList;
import java.util.List;

public final class PhrasesBottomSheetFragment extends BottomSheetDialogFragment implements LanguageSelectionListener {

    /**
     * Matching its name, this resolves PremiumViewModel. It uses LazyThreadSafetyMode.NONE, while the fields set in
     * the constructor use LazyThreadSafetyMode.SYNCHRONIZED.
     */
    public final Lazy premiumViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PremiumViewModelLazy(this, null, null));
    /**
     * Resolves DorbeNoViewModel on its first getValue in onViewCreated and returns the same object
     * afterwards.
     */
    public final Lazy languagesViewModel;
    /**
     * Holds the app-wide VoiceSharePrefs singleton once PreferencesLazy has fetched it from Koin
     * on first access.
     */
    public final Lazy preferences;
    public final Lazy languageSettings;
    /**
     * Null until onCreateView inflates the layout into it.
     */
    public LanguageListBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public List<DorbeNoLanguages> dorbeNoLanguages;

    /**
     * Tag for the search watcher's log lines; all three watcher callbacks use it.
     */
    public String logTag = "PhrasesBottomSheetFragment";

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view,  "view");
        ((VoiceSharePrefs) preferences.getValue()).getInt("inputLangPosition", 15);
        ((VoiceSharePrefs) preferences.getValue()).getInt("inputLangPosition", 17);
        // binding is assigned in onCreateView and must be non-null for every access in this method.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // A fixed size lets the RecyclerView skip a full relayout when adapter contents change,
        // because the list's own size does not depend on them.
        binding.recyclerView.setHasFixedSize(true);
        // A vertical list by default, built with the fragment's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The observer is registered before loadCategoriesAndLanguages runs, and against the view
        // lifecycle owner rather than the fragment. It therefore stops receiving updates once the
        // view is destroyed, and a recreated view gets a fresh observer.
        DorbeNoLanguagesObserver dorbeNoObserver = new DorbeNoLanguagesObserver(this);

        ((DorbeNoViewModel) languagesViewModel.getValue()).dorbeNoModel.observe(this.getViewLifecycleOwner(), dorbeNoObserver);
        ((DorbeNoViewModel) languagesViewModel.getValue()).loadCategoriesAndLanguages();
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // Clicks on the close icon go to a listener that holds this fragment.
        binding.closeIcon.setOnClickListener(new DismissPhrasesSheetClickListener(this));
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // The watcher logs every callback but filters only in afterTextChanged, once per edit,
        // using the full current text.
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
                // The adapter must already exist when the user types. If the field is still null,
                // the watcher throws UninitializedPropertyAccessException instead of filtering.
                DorbeNoAdapter adapter = phrasesBottomSheetAdapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phrasesBottomSheetAdapter");
                    throw null;
                }
                // A new PhraseFilter, an inner class bound to this adapter, is created for each
                // edit and given the Editable as the query.
                adapter.new PhraseFilter().filter(editable);
            }
        });
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        EditText editText = binding.searchEditText;

        // One shared listener instance handles editor actions for the search field.
        editText.setOnEditorActionListener(EditorActionConsumer.instance);

    }


    public DorbeNoAdapter phrasesBottomSheetAdapter;

    /**
     * The view models and preference holders are created with LazyThreadSafetyMode.SYNCHRONIZED mode.
     */
    public PhrasesBottomSheetFragment() {
        // SYNCHRONIZED locks on the first getValue, so concurrent first reads still resolve each
        // dependency once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        languagesViewModel = LazyKt.lazy(mode, new LanguagesViewModelLazy(this, null, null));
        preferences = LazyKt.lazy(mode, new PreferencesLazy(this, null, null));
        languageSettings = LazyKt.lazy(mode, new LanguageSettingsLazy(this, null, null));
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance. param1 and param2 are read
        // here but not kept.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater,  "inflater");
        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it to container; attaching here as well would add it twice.
        binding = LanguageListBinding.inflate(inflater, container, false);

        // getActivity is null when the fragment is not attached, and the input mode is then left
        // unchanged.
        Activity activity = this.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // ADJUST_PAN pans the window so the focused search field stays above the keyboard
                // instead of the layout being resized. It is set on the host activity's window, so
                // it stays in effect there after this sheet closes.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }

        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // The root of the inflated list layout becomes this fragment's view.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dorbeNoLanguages,  "dorbeNoLanguages");

        // myLooper is null on a thread without a looper, and checkNotNull then throws. The
        // selection and position reach PassLanguagesRunnable 300 ms later on that same thread, so
        // a call from the main thread runs the runnable on the main thread.
        Looper myLooper = Looper.myLooper();
        kotlin.jvm.internal.Intrinsics.checkNotNull(myLooper);
        (new Handler(myLooper)).
                postDelayed(
                new PassLanguagesRunnable(this, dorbeNoLanguages, position),
                300L
        );
        return;
    }

    /**
     * Both params must be non-null, or checkNotNullParameter throws. They are stored in the
     * arguments Bundle under param1 and param2 and read back in onCreate.
     */
    public static final PhrasesBottomSheetFragment newInstance(String param1, String param2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param1, "param1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(param2, "param2");
        PhrasesBottomSheetFragment phrasesBottomSheetFragment = new PhrasesBottomSheetFragment();

        Bundle bundle = new Bundle();
        bundle.putString("param1", param1);
        bundle.putString("param2", param2);
        // Arguments must be set before the fragment is added, which is why this happens right
        // after construction.
        phrasesBottomSheetFragment.setArguments(bundle);
        return phrasesBottomSheetFragment;
    }

    @Override
    public void onLanguageSelected(LanguageEntity languageEntity, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageEntity, "languageEntity");

    }
    /**
     * Resolves PremiumViewModel through getSharedViewModel. The qualifier and parameters arguments are
     * ignored.
     */
    public static final class PremiumViewModelLazy extends Lambda implements Function0 {
        public PremiumViewModelLazy(
                Fragment owner,
                Qualifier qualifier,
                Function0 parameters
        ) {
            super(0);
            this.owner = owner;
        }

        /**
         * getSharedViewModel uses the host activity's ViewModelStore, so this fragment gets the
         * same PremiumViewModel as other fragments of that activity. The fragment must be attached
         * to an activity when this is first read.
         */
        @Override
        public Object invoke() {
            return SharedViewModelExtKt.getSharedViewModel(this.owner, null,
                    Reflection.getOrCreateKotlinClass(PremiumViewModel.class), null);
        }

        public final Fragment owner;
    }
    /**
     * Resolves DorbeNoViewModel through getViewModel, using a ViewModelStoreOwner owner. The qualifier and
     * parameters are ignored.
     */
    public static final class LanguagesViewModelLazy extends Lambda implements Function0 {
        public LanguagesViewModelLazy(
                ViewModelStoreOwner owner,
                Qualifier qualifier,
                Function0 parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // getViewModel with the fragment as owner keys the view model to this fragment's
            // ViewModelStore. The view model therefore survives configuration changes and lives
            // until the fragment is finally destroyed.
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null,
                    Reflection.getOrCreateKotlinClass(DorbeNoViewModel.class), null);
        }

        public final ViewModelStoreOwner owner;
    }
    /**
     * Fetches VoiceSharePrefs from the global Koin container, using the fragment as
     * ComponentCallbacks; the qualifier and parameters arguments are not stored. Because AppModule
     * registers VoiceSharePrefs as a singleton, every call returns the same instance.
     */
    public static final class PreferencesLazy extends Lambda implements Function0 {
        public PreferencesLazy(
                ComponentCallbacks owner,
                Qualifier qualifier,
                Function0 parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(VoiceSharePrefs.class), null, null);
        }

        public final ComponentCallbacks owner;
    }
    /**
     * Matching its name, this fetches LanguageSettings.
     */
    public static final class LanguageSettingsLazy extends Lambda implements Function0 {
        public LanguageSettingsLazy(
                ComponentCallbacks owner,
                Qualifier qualifier,
                Function0 parameters
        ) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Works like PreferencesLazy but for the LanguageSettings singleton; Koin throws if no
            // LanguageSettings definition is loaded.
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(LanguageSettings.class), null, null);
        }

        public final ComponentCallbacks owner;
    }
}
