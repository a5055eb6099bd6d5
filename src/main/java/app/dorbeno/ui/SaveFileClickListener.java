/*
 * Opens a bookmark dialog for the text typed in TranslateFragment. With empty input it only shows
 * a toast. Otherwise it stops speech and builds an AlertDialog whose single text field is
 * prefilled with a random name. Save goes to BookmarkSaveListener and Exit goes to the shared
 * cancel listener. BookmarkSaveListener receives the EditText itself rather than its text, so the
 * name can be edited before Save is pressed.
 */
package app.dorbeno.ui;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.Random;

public final class SaveFileClickListener implements View.OnClickListener {
    public final TranslateFragment owner;

    public SaveFileClickListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TranslateFragment owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        ScrollFormBinding binding = owner.binding;
        // Throws if the fragment's binding is null at click time.
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        CharSequence text = binding.inputEditText.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "binding.inputText.text");
        if (text.length() > 0) {
            owner.stopSpeaking();
            androidx.appcompat.app.AlertDialog.Builder androidBuilder = new androidx.appcompat.app.AlertDialog.Builder(owner.requireContext());
            androidBuilder.setTitle("Bookmark File");
            androidBuilder.setMessage("Rename file, otherwise file will be Bookmark with the name given below.");
            View inflateLayout = owner.getLayoutInflater().inflate(R.layout.dailog_reply_single_edit, null);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflateLayout, "layoutInflater.inflate(R.layout.dailog_reply_single_edit, null)");
            androidBuilder.setView(inflateLayout);
            EditText inputEditText = (EditText) inflateLayout.findViewById(R.id.editTextValue);
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            // The default name is "AUD" followed by a number from 0 to 9999, for example AUD4821;
            // two saves can get the same name because the number is random.
            inputEditText.setText(kotlin.jvm.internal.Intrinsics.stringPlus("AUD", Integer.valueOf(new Random().nextInt(10000))));
            BookmarkSaveListener saveListener = new BookmarkSaveListener(owner, inputEditText);
            androidBuilder.setPositiveButton("Save", saveListener);
            CancelDialogClickListener cancelDialogListener = CancelDialogClickListener.INSTANCE;
            androidBuilder.setNegativeButton("Exit", cancelDialogListener);
            androidBuilder.create().show();
            return;
        }
        // Shown for empty input; in that case no dialog is built.
        Toast.makeText(owner.getContext(), "Please input something", Toast.LENGTH_SHORT).show();
    }
}
