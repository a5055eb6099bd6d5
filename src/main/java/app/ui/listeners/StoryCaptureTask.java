/*
 * Captures the story card as an image and saves it. run draws the dialogue view into a bitmap with
 * the chosen background colour and no cursor, then puts back the transparent on-screen look. It
 * stores the text and a 900 by 1500 scaled copy on the activity, where CreateStoryShareListener
 * later reads sendBitmap, and builds a SaveStory from the encoded image, colour name and font
 * code. The insert is launched on GlobalScope, so it is not tied to the activity's lifecycle.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.data.model.SaveStory;
import app.translate.viewmodel.AddStoryCoroutine;
import app.translate.viewmodel.SavedRoomViewModel;

import kotlinx.coroutines.BuildersKt;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.CreateStoryActivity;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;

import java.util.List;

public final class StoryCaptureTask implements Runnable {
    public final CreateStoryActivity activity;

    public StoryCaptureTask(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The bitmap takes the dialogue view's current size, so this must run after layout.
        // createBitmap throws if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(activity.binding.dialogue.getWidth(),
                activity.binding.dialogue.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // The colour applies only for the draw: colorResOf turns
        // backgroundColorNames[currentIndex] into a colour resource, and hiding the cursor keeps
        // it out of the image.
        activity.binding.dialogue.setBackground(new ColorDrawable(ContextCompat.getColor(activity, activity.colorResOf(activity.backgroundColorNames[activity.currentIndex]))));
        activity.binding.inputStoryTEV.setCursorVisible(false);
        activity.binding.dialogue.draw(canvas);
        // Putting back the transparent background and the cursor right after draw leaves the
        // on-screen card as it was before the capture.
        activity.binding.dialogue.setBackground(new ColorDrawable(ContextCompat.getColor(activity, R.color.trans)));
        activity.binding.inputStoryTEV.setCursorVisible(true);

        activity.storyText = String.valueOf(activity.binding.inputStoryTEV.getText());
        Log.e(activity.tag, "shareStory: data " + activity.storyText);
        // Scaling ignores aspect ratio: a 1080 by 1350 capture becomes 900 by 1500 and is
        // stretched taller. filter false uses nearest-neighbour sampling.
        activity.sendBitmap = Bitmap.createScaledBitmap(
                bitmap,
                900,
                1500,
                false
        );
        Log.e(activity.tag, "shareStory: " + activity.encodeBitmap(activity.sendBitmap));
        String encodedImage = activity.encodeBitmap(activity.sendBitmap);
        // The logs read parts 0 and 1, so the encoded string needs at least one semicolon or
        // get(1) throws.
        List<String> parts = StringsKt.split(encodedImage, new String[]{";"}, false, 0);
        Log.e(activity.tag, "saveDialog: spilt " + parts.get(0));
        Log.e(activity.tag, "saveDialog: spilt " + parts.get(1));
        SavedRoomViewModel savedRoomViewModel = activity.savedRoomViewModel.getValue();
        // storyText fills both the first and the last SaveStory fields, and the image is stored as
        // the full encoded string, not as a split part.
        SaveStory saveStory = new SaveStory(
                activity.storyText,
                encodedImage,
                activity.backgroundColorNames[activity.currentIndex],
                activity.textFontCode,
                activity.storyText
        );

        // Stores the story in the background
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AddStoryCoroutine(savedRoomViewModel, saveStory).invoke(continuation));
        // These steps run as soon as the launch is queued, so the progress UI closes before the
        // story has been stored.
        activity.binding.lnProgress.setVisibility(View.GONE);
        activity.binding.dialogUi.setVisibility(View.VISIBLE);
        activity.progressDialog.getValue().dismissProgress();
    }

}
