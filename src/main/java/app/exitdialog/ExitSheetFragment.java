/*
 * Shows a bottom sheet for leaving the app. It inflates the card layout, fills it with the
 * exit-screen native ad when an activity is attached, and hands the exit and close buttons to
 * listener objects. The ad comes from a PremiumViewModel that Koin scopes to the host activity,
 * fetched on first read of the lazy viewModel field. onAttach runs before any view is built and
 * throws unless the host context implements ItemClickListener.
 */
package app.exitdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdUtilsKt;
import app.translate.viewmodel.PremiumViewModel;
import app.ui.binding.AdButtonCardBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ExitSheetFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_TAB = 0;

    public AdButtonCardBinding binding;

    /**
     * NONE skips locking, so the value should be read from one thread only, as onViewCreated does.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExitViewModelProvider(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding stays null until this runs, and getBinding() returns it unchecked, so
        // onViewCreated relies on this step having run first.
        binding = AdButtonCardBinding.inflate(getLayoutInflater());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The preloaded exitNativeAd goes in with both layout ids. With no activity attached
            // the ad step is skipped, but the buttons below are still wired.
            NativeAdUtilsKt.displayLoadedAd(
                    activity,
                    getBinding().adFrame,
                    getBinding().nativeAdView,
                    R.layout.native_exit_screen_ads,
                    R.layout.fb_exist_screen_ad_layout,
                    ((PremiumViewModel) viewModel.getValue()).exitNativeAd
            );
        }

        getBinding().exitButton.setOnClickListener(new ExitFinishListener(this));
        getBinding().closeIcon.setOnClickListener(new ExitDismissListener(this));
    }

    public ItemClickListener listener;

    public interface ItemClickListener {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without ItemClickListener fails here at attach time, not later when listener is
        // first used.
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context + " must implement ItemClickListener");
        }
        listener = (ItemClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static ExitSheetFragment newInstance(Bundle args) {
        ExitSheetFragment fragment = new ExitSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final AdButtonCardBinding getBinding() {
        return binding;
    }
}
