package app.ui.listeners;

import android.util.Log;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.AugmentedSkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;

import java.util.List;

/**
 * Observer over SKU details that decides the premium flag when the app starts.
 */
public final class PurchaseStatusObserver implements f.q.s {
    public final SplashActivity activity;

    public PurchaseStatusObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // f.q.s
    public final void a(Object value) {
        SplashActivity splashActivity = this.activity;
        List list = (List) value;
        int marker = SplashActivity.clinitMarker;
        h.p.b.f_2.d(splashActivity, "this$0");
        // A null list changes nothing. An empty list writes false to the premium preference and
        // the premium flag.
        if (list != null) {
            if (list.isEmpty()) {
                splashActivity.getViewModel().sharePref.prefs.putBoolean("isPremiumUserKey", false);
                splashActivity.getViewModel().setPremium(false);
                return;
            }
            int index = 0;
            // Every item overwrites the premium flag, so the last item in the list decides the
            // final setPremium value.
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    h.m.b_2.e();
                    throw null;
                } else if (((AugmentedSkuDetails) item).getCanPurchase()) {
                    Log.e(splashActivity.tag, h.p.b.f_2.h("onCreate: else  biling  ", Boolean.FALSE));
                    splashActivity.getViewModel().sharePref.prefs.putBoolean("isPremiumUserKey", false);
                    splashActivity.getViewModel().setPremium(false);
                } else {
                    Log.e(splashActivity.tag, h.p.b.f_2.h("onCreate: biling ", Boolean.TRUE));
                    splashActivity.getViewModel().setPremium(true);
                    splashActivity.getViewModel().sharePref.prefs.putBoolean("spKeyHsPurchasedAutoDetect", true);
                }
                index = nextIndex;
            }
        }
    }
}
