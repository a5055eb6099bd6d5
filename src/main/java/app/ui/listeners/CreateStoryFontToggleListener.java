/*
 * Cycles the story text through the activity's font list on each click, keeping the new position
 * in fontIndex and the chosen name in textFontCode. The index wraps from the last name back to the
 * first, and the typeface is found by resource name at run time.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.EditorBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.Utils.AutoResizeEditText;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateStoryFontToggleListener implements View.OnClickListener {
    public final CreateStoryActivity activity;

    public CreateStoryFontToggleListener(CreateStoryActivity createStoryActivity) {
        this.activity = createStoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateStoryActivity activity = this.activity;
        int currentIndex = activity.fontIndex;
        String[] fontNames = activity.fontNames;
        // Wrap around to the first font after the last one
        if (currentIndex == fontNames.length - 1) {
            activity.fontIndex = -1;
        }
        // With three names and fontIndex 2, the reset above gives -1 and this increment gives 0;
        // from 0 it gives 1. fontNames must be non-empty and fontIndex no more than length minus
        // one, or the array lookup below throws.
        int nextIndex = ++activity.fontIndex;
        EditorBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoResizeEditText storyEditText = binding.inputStoryTEV;
        String fontName = fontNames[nextIndex];
        // getIdentifier resolves the name to a font resource id in the given package at run time
        // and returns 0 when no such resource exists.
        storyEditText.setTypeface(ResourcesCompat.getFont(activity,
                activity.getResources().getIdentifier(fontName, "font", "com.alvolor.sharevoice.speak.languages.audiofiles.sharing")));
        String textFontCode = activity.textFontCode = activity.fontNames[activity.fontIndex];
        Log.e(activity.tag, "onCreate: textfont_code " + textFontCode);
    }
}
