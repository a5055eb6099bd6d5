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

import app.internal.parcel.u5;
import b.e.b.c.f.e_2;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ExitSheetFragment extends e_2 {
    public static final int DEFAULT_TAB = 0;

    public AdButtonCardBinding binding;

    /**
     * Created on first getValue(). NONE mode does no locking, so read it from the main thread
     * only.
     */
    public final Lazy viewModel = u5.q0(LazyThreadSafetyMode.NONE, new ExitViewModelProvider(this, null, null));

    @Override
    public View o0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getBinding() returns this field without a null check, so it is null until this line
        // runs.
        binding = AdButtonCardBinding.inflate(N());
        return getBinding().getRoot();
    }

    @Override
    public void F0(View view, Bundle savedInstanceState) {
        FragmentActivity activity = D();
        // The ad is shown only while an activity is attached; the click handlers below are set
        // either way.
        if (activity != null) {
            NativeAdUtilsKt.displayLoadedAd(
                    activity,
                    getBinding().refadslayout,
                    getBinding().refadslayoutFb,
                    R.layout.native_exit_screen_ads,
                    R.layout.fb_exist_screen_ad_layout,
                    ((PremiumViewModel) viewModel.getValue()).selection
            );
        }

        getBinding().existBtn.setOnClickListener(new ExitFinishListener(this));
        getBinding().crossIv.setOnClickListener(new ExitDismissListener(this));
    }

    public ItemClickListener listener;

    public interface ItemClickListener {
    }

    @Override
    public void i0(Context context) {
        super.i0(context);
        // The host context must implement ItemClickListener, or attaching fails with a
        // RuntimeException.
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context + " must implement ItemClickListener");
        }
        listener = (ItemClickListener) context;
    }

    @Override
    public void r0() {
        super.r0();
    }

    public final AdButtonCardBinding getBinding() {
        return binding;
    }
}
