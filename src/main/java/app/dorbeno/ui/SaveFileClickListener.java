package app.dorbeno.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.ScrollFormBinding;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;

import java.util.Random;

/**
 * Opens the bookmark dialog for the current input. Empty input only shows a toast.
 */
public final class SaveFileClickListener implements View.OnClickListener {
    public final TranslateFragment owner;

    public SaveFileClickListener(TranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TranslateFragment owner = this.owner;
        String emptyTag = TranslateFragment.emptyTag;
        h.p.b.f_2.d(owner, "this$0");
        ScrollFormBinding binding = owner.binding;
        h.p.b.f_2.b(binding);
        CharSequence text = binding.searchEditText.getText();
        h.p.b.f_2.c(text, "binding.inputText.text");
        if (text.length() > 0) {
            owner.stopSpeaking();
            f.b.a.g_2.a androidBuilder = new f.b.a.g_2.a(owner.O0());
            androidBuilder.a.d = "Bookmark File";
            androidBuilder.a.f = "Rename file, otherwise file will be Bookmark with the name given below.";
            View inflateLayout = owner.N().inflate(R.layout.dailog_reply_single_edit, null);
            h.p.b.f_2.c(inflateLayout, "layoutInflater.inflate(R.layout.dailog_reply_single_edit, null)");
            androidBuilder.a.n = inflateLayout;
            EditText inputEditText = (EditText) inflateLayout.findViewById(R.id.editTextValue);
            // 1 is InputType.TYPE_CLASS_TEXT, plain single-line text.
            inputEditText.setInputType(1);
            // nextInt(10000) gives 0 to 9999, used with the "AUD" prefix as the suggested name,
            // e.g. AUD42 or AUD4821.
            inputEditText.setText(h.p.b.f_2.h("AUD", Integer.valueOf(new Random().nextInt(10000))));
            // BookmarkSaveListener gets the EditText itself, not a copy of its current text.
            BookmarkSaveListener saveListener = new BookmarkSaveListener(owner, inputEditText);
            androidBuilder.a.g = "Save";
            androidBuilder.a.h = saveListener;
            CancelDialogClickListener cancelDialogListener = CancelDialogClickListener.INSTANCE;
            androidBuilder.a.i = "Exit";
            androidBuilder.a.j = cancelDialogListener;
            androidBuilder.a().show();
            return;
        }
        Toast.makeText(owner.G(), "Please input something", Toast.LENGTH_SHORT).show();
    }
}
