/*
 * Holds an observable index list and a separate plain ArrayList of indices; nothing here links the
 * two.
 */
package app.translate;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class SelectedIndices {
    public final MutableLiveData<List<Integer>> liveIndices = new MutableLiveData<>();
    public final ArrayList<Integer> indexList = new ArrayList<>();
}
