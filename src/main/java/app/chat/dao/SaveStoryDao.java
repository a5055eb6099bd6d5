package app.chat.dao;

import androidx.lifecycle.LiveData;

import app.data.model.SaveStory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Reads return LiveData. Insert and delete take a continuation and return Object.
 */
public interface SaveStoryDao {

    LiveData<List<SaveStory>> getAllStories();

    Object deleteStory(SaveStory saveStory, d<? super k_2> continuation);

    Object insertStory(SaveStory saveStory, d<? super k_2> continuation);
}
