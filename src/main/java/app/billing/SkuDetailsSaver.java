/*
 * Coroutine body that logs one SkuDetails and upserts it into the repository's local database. It
 * carries the SkuDetails and the owning BillingRepository, and create and invoke each build a
 * fresh copy holding those two values. invokeSuspend logs the title, free trial period and price,
 * plus the trial period converted to days using the repository's periodPattern. It then upserts
 * the SkuDetails through augmentedSkuDetailsDao, and the repository's localBillingDb must already
 * be set or the body throws before writing.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb.LocalBillingDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DebugMetadata(c = "com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.BillingRepository$querySkuDetailsAsync$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SkuDetails $skuDetails;
    public final BillingRepository this$0;

    public SkuDetailsSaver(final SkuDetails skuDetails, final BillingRepository billingRepository, final Continuation<? super SkuDetailsSaver> continuation) {
        // Arity 2 matches Function2: the lambda takes a receiver and a continuation.
        super(2, (Continuation) continuation);
        this.$skuDetails = skuDetails;
        this.this$0 = billingRepository;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SkuDetailsSaver(this.$skuDetails, this.this$0, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object scope, final Object continuation) {
        SkuDetailsSaver saver = new SkuDetailsSaver(this.$skuDetails, this.this$0, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit, so invoke() returns only after the upsert has run or thrown.
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // Rethrows when the resumed result is a failure, so the body does not run on a failed
        // resumption.
        ResultKt.throwOnFailure(obj);
        final SkuDetails skuDetails = this.$skuDetails;
        final StringBuilder builder = new StringBuilder().append("Title ");
        builder.append(skuDetails.getTitle());
        builder.append(" Trail Period: ");
        builder.append(skuDetails.getFreeTrialPeriod());
        builder.append("   Price ");
        builder.append(skuDetails.getPrice());
        builder.append(" Duration ");
        final BillingRepository billingRepository = this.this$0;
        final String freeTrialPeriod = skuDetails.getFreeTrialPeriod();
        // The pattern is compiled from the repository's string on every run; each find() below is
        // one match that may add years, weeks and days.
        Pattern pattern = Pattern.compile(billingRepository.periodPattern);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(REGEX)");
        Matcher matcher = pattern.matcher(freeTrialPeriod);
        Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(duration)");
        // total length of the trial period in days
        int i = 0;
        // Odd groups 1, 3 and 5 mark whether a part is present; even groups 2, 4 and 6 hold its
        // count. A match with group 4 "2" and group 6 "3" adds 2 × 7 + 3 = 17 days; a year counts
        // as a flat 365.
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                final Integer years = Integer.valueOf(matcher.group(2));
                Intrinsics.checkNotNullExpressionValue(years, "valueOf(matcher.group(2))");
                i += 365 * years;
            }
            if (matcher.group(3) != null) {
                final Integer weeks = Integer.valueOf(matcher.group(4));
                Intrinsics.checkNotNullExpressionValue(weeks, "valueOf(matcher.group(4))");
                i += 7 * weeks;
            }
            // Without a day part the loop goes on to the next match, leaving the total as it is.
            if (matcher.group(5) == null) {
                continue;
            }
            final Integer days = Integer.valueOf(matcher.group(6));
            Intrinsics.checkNotNullExpressionValue(days, "valueOf(matcher.group(6))");
            i += days;
        }
        // Zero is logged when no match adds anything to the total.
        builder.append(i);
        builder.append(' ');
        Log.d("BillingRepository", builder.toString());
        final LocalBillingDb localBillingDb = this.this$0.localBillingDb;
        // Kotlin lateinit check: reading the database before the repository assigns it throws
        // UninitializedPropertyAccessException, so the throw null after it never runs.
        if (localBillingDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localBillingDb");
            throw null;
        }
        // Stores the raw SkuDetails; the computed day count is used only in the log line.
        localBillingDb.augmentedSkuDetailsDao().upsert(this.$skuDetails);
        return Unit.INSTANCE;
    }
}
