package app.dorbeno.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Holds the job created in onCreate. Calling getCoroutineContext() or onDestroy before onCreate has run ends in an UninitializedPropertyAccessException.
 */
public abstract class BaseCoroutineFragment extends Fragment implements CoroutineScope {

    public Job job;

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext job = this.job;
        if (job != null) {
            return job.plus(Dispatchers.getMain());
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate call makes a new job, replacing any earlier one.
        this.job = JobKt.Job(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
    }
}
