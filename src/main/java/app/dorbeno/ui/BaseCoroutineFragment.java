package app.dorbeno.ui;

import android.os.Bundle;

import app.internal.parcel.u5;

/**
 * Holds the job created in l0. Calling o() or p0 before l0 has run ends in a NullPointerException.
 */
public abstract class BaseCoroutineFragment extends f.n.a.m_2 implements i.a.a0 {

    public i.a.e1 job;

    @Override
    public h.n.f_2 o() {
        h.n.f_2 job = this.job;
        if (job != null) {
            return job.plus(i.a.c2.m_2.c);
        }
        h.p.b.f_2.i("job");
        throw null;
    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);
        // Each l0 call makes a new job, replacing any earlier one.
        this.job = u5.b(null, 1, null);
    }

    @Override
    public void p0() {
        this.Q = true;
        i.a.e1 job = this.job;
        if (job != null) {
            job.a0(null);
        } else {
            h.p.b.f_2.i("job");
            throw null;
        }
    }
}
