package app.translate.viewmodel;

import app.translate.SelectedIndices;

import f.q.r;
import f.q.z;

import java.util.List;

/**
 * Keeps the SelectedIndices repository it is given and a selectedIds holder created fresh for each
 * instance.
 */
public final class MainActivityViewModel extends z {

    public final SelectedIndices repository;
    public r<List<Integer>> selectedIds;

    public MainActivityViewModel(SelectedIndices  mainActivityRepo) {
        h.p.b.f_2.d(mainActivityRepo, "mainActivityRepo");
        this.repository = mainActivityRepo;
        this.selectedIds = new r<>();
    }
}
