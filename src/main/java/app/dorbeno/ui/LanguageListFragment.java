/*
 * A bottom sheet that lists languages for choosing an input or output language, with a search
 * field fed by typing or by speech. onCreateView inflates the binding and onViewCreated does the
 * rest: it sets up the list, picks the title from LanguageSettings, loads or hides a small native
 * ad, observes the DorbeNoViewModel languages LiveData, then reads the language JSON from assets
 * and posts it to that LiveData. Search text goes through LanguageFilter on languagesAdapter.
 * Speech results return through SpeechResultListener into the same search field.
 */
package app.dorbeno.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdUtilsKt;
import app.translate.Translator;
import app.exitdialog.callbacks.LanguageSelectionListener;
import app.prefs.VoiceSharePrefs;
import app.translate.viewmodel.DorbeNoViewModel;
import app.translate.viewmodel.PremiumViewModel;
import app.ui.adapter.LanguageAdapter;
import app.ui.adapter.LanguageFilter;
import app.ui.binding.LanguageListBinding;
import app.ui.dialog.LanguageSettings;

import app.internal.parcel.AppUtils;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguageEntity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguagesModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoLanguages;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteAdDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.remoteConfig.RemoteConfigModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LanguageListFragment extends BottomSheetDialogFragment implements LanguageSelectionListener {
    /**
     * Resolved on first read without locking, so it is meant to be read only from the main thread,
     * as getAdsViewModel does in onViewCreated.
     */
    public final Lazy adsViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdsViewModelLazy(this, null, null));
    /**
     * Shared log tag; the search watcher and SpeechResultListener both log under it.
     */
    public String TAG = "LanguageListFragment";
    public LanguageListBinding binding;
    public LanguageAdapter languagesAdapter;
    public List<LanguageEntity> languages;
    /**
     * Set from isPurchased in onViewCreated; true hides the small ad container instead of loading
     * an ad.
     */
    public boolean isPremium;

    /**
     * Koin view model scoped to this fragment; the Lazy caches it, so both reads in onViewCreated
     * get the same DorbeNoViewModel.
     */
    public final Lazy languageViewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageViewModelLazy(this, null, null));

    public final Lazy languageStore = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageStoreLazy(this, null, null));

    /**
     * Its isInputLanguage and isOutputLanguage flags choose the sheet title.
     */
    public final Lazy languageMode = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageModeLazy(this, null, null));

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult before the
     * fragment is created; results go to SpeechResultListener.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the fragment's theme; BottomSheetShowListener runs when it is shown.
        Dialog dialog = new BottomSheetDialog(requireActivity(), getTheme());
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    public LanguageListFragment() {
        new ArrayList<>();
        this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SpeechResultListener(this));
    }

    /**
     * Arguments are stored as ints under param1 and param2.
     */
    public static final LanguageListFragment newInstance(int param1, int param2) {
        LanguageListFragment fragment = new LanguageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", param1);
        bundle.putInt("param2", param2);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final LanguageSettings getLanguageMode() {
        return (LanguageSettings) this.languageMode.getValue();
    }

    public final PremiumViewModel getAdsViewModel() {
        return (PremiumViewModel) this.adsViewModel.getValue();
    }

    public final VoiceSharePrefs getLanguageStore() {
        return (VoiceSharePrefs) this.languageStore.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated and every listener read binding, so they rely on this having run first.
        this.binding = LanguageListBinding.inflate(inflater, container, false);
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // ADJUST_PAN pans the window rather than resizing it when the keyboard opens for
                // searchEt; the mode is set on the activity's window, not the dialog's.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
        return this.binding.root;
    }

    @Override
    public void onLanguageSelected(LanguageEntity languageEntity, int position) {
        Looper myLooper = Looper.myLooper();
        // Selection handling runs 300 ms later on the calling thread's looper, through
        // LanguageSelectRunnable with the chosen entity and position.
        new Handler(myLooper).postDelayed(new LanguageSelectRunnable(this, languageEntity, position), 300L);
    }

    @Override
    public void onDorbeNoSelected(DorbeNoLanguages dorbeNoLanguages, int position) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wraps the whole setup so the IOException from the asset read can leave through
        // sneakyThrow without a throws clause.
        try {
            // Fails fast with IllegalStateException when the fragment is not attached to an
            // activity.
            requireActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = this.binding.languagesRecycler;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            // Input is checked first; if neither flag is set the title keeps its layout text.
            if (getLanguageMode().isInputLanguage) {
                this.binding.titleText.setText("Select Input Language");
            } else if (getLanguageMode().isOutputLanguage) {
                this.binding.titleText.setText("Select Output Language");
            }

            this.isPremium = getAdsViewModel().isPurchased();

            if (!this.isPremium) {
                RemoteConfigModel remoteConfigModel = getAdsViewModel().remoteConfig;
                // If the config, its small native details or the context is missing, neither
                // branch below runs and smallAdLayout keeps its layout visibility.
                RemoteAdDetails translationScreenSmallNative = remoteConfigModel != null ? remoteConfigModel.getTranslationScreenSmallNative() : null;
                Context context = getContext();
                if (context != null && translationScreenSmallNative != null) {
                    // An ad is requested only when the remote flag allows it and the device is
                    // online; otherwise the container is hidden.
                    if (translationScreenSmallNative.getShow() && AppUtils.isOnline(context)) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ShimmerFrameLayout shimmerFrameLayout = this.binding.shimmerViewContainerSmall;
                            FrameLayout frameLayout = this.binding.refadslayoutSmall;
                            NativeAdLayout nativeAdLayout = this.binding.refadslayoutFbSmall;
                            ConstraintLayout constraintLayout = this.binding.smallAdLayout;
                            PremiumViewModel adsViewModel = getAdsViewModel();
                            NativeAdUtilsKt.loadNativeAd(activity, shimmerFrameLayout, frameLayout, nativeAdLayout, constraintLayout, R.layout.native_ad_small, R.layout.fb_native_ad_banner, adsViewModel, "TranslateFragmentEmptyScreenNative", null, getString(R.string.native_id));
                        }
                    } else {
                        Log.e("Ads_test", "onViewCreated: else call ");
                        this.binding.smallAdLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                this.binding.smallAdLayout.setVisibility(View.GONE);
            }

            ((DorbeNoViewModel) this.languageViewModelLazy.getValue()).languages.observe(getViewLifecycleOwner(), new LanguagesObserver(this));

            // Same cached view model as the observer above, so the value posted below reaches
            // LanguagesObserver.
            DorbeNoViewModel dorbeNoViewModel = (DorbeNoViewModel) this.languageViewModelLazy.getValue();
            Translator repository = dorbeNoViewModel.repository;
            // When the repository holds no context, languagesModel stays null and checkNotNull
            // below throws NullPointerException.
            Context appContext = repository.contextHolder.context;
            LanguagesModel languagesModel = null;
            if (appContext != null) {
                // A missing asset makes open throw IOException, which ends onViewCreated through
                // sneakyThrow.
                InputStream stream = appContext.getAssets().open("languages_data/app_languages.json");
                InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
                // 8192 characters of read buffer.
                BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
                String json;
                // On a read error, closeFinally runs with that error and the error is rethrown. On
                // success, closeFinally runs with null below, so each path reaches it exactly once.
                try {
                    json = kotlin.io.TextStreamsKt.readText(reader);
                } catch (Throwable readError) {
                    try {
                        throw readError;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(reader, readError);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(reader, null);
                // Gson returns null for empty JSON, which checkNotNull then rejects.
                languagesModel = new Gson().fromJson(json, LanguagesModel.class);
            }
            Intrinsics.checkNotNull(languagesModel);
            // The parsed model is kept on the repository and posted; postValue delivers on the
            // main thread, so the observer registered above receives it.
            repository.languagesModel = languagesModel;
            MutableLiveData<LanguagesModel> languagesLiveData = dorbeNoViewModel.languages;
            languagesLiveData.postValue(languagesModel);

            // Speech recognition results come back through SpeechResultListener into searchEt,
            // which fires the watcher below.
            this.binding.voiceButton.setOnClickListener(new VoiceInputClickListener(this));
            this.binding.clearButton.setOnClickListener(new DismissLanguageListClickListener(this));
            this.binding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String tag = LanguageListFragment.this.TAG;
                    Log.e(tag, "afterTextChanged: " + editable);
                    LanguageAdapter languageAdapter = LanguageListFragment.this.languagesAdapter;
                    if (languageAdapter != null) {
                        new LanguageFilter(languageAdapter).filter(editable);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("languagesAdapter");
                        throw null;
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    String tag = LanguageListFragment.this.TAG;
                    Log.e(tag, "afterTextChanged: " + charSequence);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    String tag = LanguageListFragment.this.TAG;
                    Log.e(tag, "afterTextChanged: " + charSequence);
                }
            });
            // One shared DoneEditorActionListener instance handles editor actions.
            this.binding.searchEt.setOnEditorActionListener(DoneEditorActionListener.INSTANCE);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only ends the catch block in a form Java
            // accepts.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The looked-up values are discarded; no field keeps them.
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    // Rethrows checked exceptions (asset reading) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
