package app.billing;

import android.util.Log;

import app.internal.parcel.u5;

import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import h.k_2;
import h.n.j.a.h_2;
import h.p.a.p;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@h.n.j.a.e_2(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.BillingRepository$querySkuDetailsAsync$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsSaver extends h_2 implements p {

    public final SkuDetails $skuDetails;
    public final BillingRepository this$0;

    public SkuDetailsSaver(final SkuDetails skuDetails, final BillingRepository billingRepository, final h.n.d<? super SkuDetailsSaver> continuation) {
        super(2, (h.n.d) continuation);
        this.$skuDetails = skuDetails;
        this.this$0 = billingRepository;
    }

    @Override
    public final h.n.d<k_2> a(final Object obj, final h.n.d<?> continuation) {
        return (h.n.d<k_2>) (h.n.d) new SkuDetailsSaver(this.$skuDetails, this.this$0, (h.n.d) continuation);
    }

    @Override
    public Object e(final Object scope, final Object continuation) {
        SkuDetailsSaver saver = new SkuDetailsSaver(this.$skuDetails, this.this$0, (h.n.d) continuation);
        k_2 unit = k_2.a;
        // Runs the body at once with Unit, so e() returns only after the upsert has run or thrown.
        saver.j(unit);
        return unit;
    }

    @Override
    public final Object j(final Object obj) {
        u5.V0(obj);
        final SkuDetails skuDetails = this.$skuDetails;
        final StringBuilder builder = new StringBuilder().append("Title ");
        builder.append(skuDetails.b.optString("title"));
        builder.append(" Trail Period: ");
        builder.append(skuDetails.a());
        builder.append("   Price ");
        builder.append(skuDetails.b());
        builder.append(" Duration ");
        final BillingRepository billingRepository = this.this$0;
        final String freeTrialPeriod = skuDetails.a();
        // Groups 1, 3 and 5 are read as year, week and day markers, and groups 2, 4 and 6 as their
        // counts. Years count as 365 days, so a match with years "1" and days "3" adds 365 + 3 =
        // 368.
        Pattern pattern = Pattern.compile(billingRepository.periodPattern);
        h.p.b.f_2.c(pattern, "compile(REGEX)");
        Matcher matcher = pattern.matcher(freeTrialPeriod);
        h.p.b.f_2.c(matcher, "pattern.matcher(duration)");
        // total length of the trial period in days
        int i = 0;
        // Every match adds to the total, so several matches are summed. No match, or an empty
        // trial period, gives 0.
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                final Integer years = Integer.valueOf(matcher.group(2));
                h.p.b.f_2.c(years, "valueOf(matcher.group(2))");
                i += 365 * years;
            }
            if (matcher.group(3) != null) {
                final Integer weeks = Integer.valueOf(matcher.group(4));
                h.p.b.f_2.c(weeks, "valueOf(matcher.group(4))");
                i += 7 * weeks;
            }
            if (matcher.group(5) == null) {
                continue;
            }
            final Integer days = Integer.valueOf(matcher.group(6));
            h.p.b.f_2.c(days, "valueOf(matcher.group(6))");
            i += days;
        }
        builder.append(i);
        builder.append(' ');
        Log.d("BillingRepository", builder.toString());
        final LocalBillingDb localBillingDb = this.this$0.localBillingDb;
        // This path always ends in an exception, so the upsert below never runs with a null
        // database.
        if (localBillingDb == null) {
            h.p.b.f_2.i("localBillingDb");
            throw null;
        }
        localBillingDb.augmentedSkuDetailsDao().upsert(this.$skuDetails);
        return k_2.a;
    }
}
