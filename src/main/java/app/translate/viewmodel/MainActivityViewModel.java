/*
 * Exposes the selected indices of a SelectedIndices repository as LiveData and starts the
 * flag-loading coroutine when asked.
 */
package app.translate.viewmodel;

import app.translate.SelectedIndices;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainActivityViewModel extends ViewModel {

    public final SelectedIndices repository;
    /**
     * This starts with no value, so observers receive nothing until a list is posted.
     */
    public MutableLiveData<List<Integer>> selectedIds;

    public MainActivityViewModel(SelectedIndices  selectedIndices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedIndices, "mainActivityRepo");
        this.repository = selectedIndices;
        this.selectedIds = new MutableLiveData<>();
    }

    /** Fills the flag list (LoadImagesDrawableCoroutine) in this view model's scope. */
    public final void loadData() {
        // Runs on Dispatchers.Default in viewModelScope, so the work is cancelled when this view
        // model is cleared. Each call to loadData starts its own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadImagesDrawableCoroutine(this).invoke(continuation));
    }
}
