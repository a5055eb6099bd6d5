package app.translate;

import f.q.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are final: their contents can change, but the holders are never replaced.
 */
public final class SelectedIndices {
    public final r<List<Integer>> liveIndices = new r<>();
    public final ArrayList<Integer> indexList = new ArrayList<>();
}
