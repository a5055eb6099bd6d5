/*
 * Drives MainActivity's Conversation and Chat tabs and SavedConversationActivity the way a user
 * would. Taps go to the screens, and Robolectric's activity results stand in for the speech
 * recognizer. Each test starts a local TranslationServer and writes its base URL into the
 * VoiceShare preferences, then resets the static LanguageSettings to English-French and empties
 * the database. Results are checked on screen, in the fragment's `chatMessages`, in the last
 * TextToSpeech instance, and in SQLite through raw queries (`count`, `row`). Translation and Room
 * work finish on other threads, so every check that depends on them goes through `await`, which
 * keeps idling the main looper until the condition holds or fails after 5 s.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ChatMessageNote;
import app.dorbeno.ui.ChatFragment;
import app.dorbeno.ui.ConversationFragment;
import app.dorbeno.ui.LanguageListFragment;
import app.ui.adapter.ChatAdaptor;
import app.ui.dialog.LanguageSettings;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.data.db.AppDataBase.VoiceNoteDatabase;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SavedConversationActivity;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.fragment.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import stubs.translate.TranslationServer;

/** Conversation tab, Chat tab and the saved conversation screen, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * Started fresh before each test and stopped after; one test stops it early to make
     * translation fail.
     */
    private TranslationServer server;

    @Before
    public void startServer() throws Exception {
        server = TranslationServer.start(0);
        // `commit` writes synchronously, so the URL is stored before the test builds any screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit()
                .putString("translationBaseUrl", server.baseUrl()).commit();
        // Languages and the database are process-wide; each test starts from English-French and empty tables.
        LanguageSettings.setInputLanguageName("English");
        LanguageSettings.setInputLanguageCode("en-GB");
        LanguageSettings.setOutputLanguageName("French");
        LanguageSettings.setOutputLanguageCode("fr-FR");
        // Room's `clearAllTables` refuses to run on the main thread, so it runs on its own thread;
        // `join` makes the tables empty before the test starts.
        Thread clear = new Thread(() -> VoiceNoteDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        server.stop();
        stopKoin();
    }

    @Test
    public void turnsOnBothSidesBecomeTranslatedBubblesThatAreSavedAndCleared() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationFragment conversation = (ConversationFragment) openTab(main, 1);
        String[] phrases = {"good morning", "bonjour", "how are you", "tres bien"};
        for (int i = 0; i < phrases.length; i++) {
            int turns = i + 1;
            // Even turns go to the left mic and odd turns to the right. Waiting for the list to
            // reach i + 1 keeps each translation landed before the next turn.
            speak(main, i % 2 == 0 ? conversation.binding.leftMic : conversation.binding.rightMic, phrases[i]);
            await(() -> conversation.chatMessages.size() == turns);
        }
        List<String> turns = new ArrayList<>();
        for (ChatMessageNote message : conversation.chatMessages) {
            turns.add(message.viewType + " " + message.inputMessage + " -> " + message.translatedMessage);
        }
        // The left mic makes view type 1, translated into French, and the right mic makes view
        // type 0, translated into English. For example, "bonjour" on the right becomes "0 bonjour
        // -> bonjour [en-GB]", the server's answer being the text with the target language tag
        // added.
        assertEquals(Arrays.asList("1 good morning -> good morning [fr-FR]", "0 bonjour -> bonjour [en-GB]",
                "1 how are you -> how are you [fr-FR]", "0 tres bien -> tres bien [en-GB]"), turns);
        // Checks the last turn's input and its translation as rows drawn on screen, not only in
        // the list.
        assertTrue(texts(conversation.binding.chatRecyclerView).containsAll(Arrays.asList("tres bien", "tres bien [en-GB]")));
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready: the last turn is spoken
        assertEquals("tres bien [en-GB]", speech.getLastSpokenText());
        // The voice is set to the language of the last translation's target.
        assertEquals("en-GB", speech.getCurrentLanguage().toLanguageTag());

        conversation.binding.saveChatButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.saveButton).performClick();
        // Saving with an empty name only toasts and leaves the dialog open, so the same dialog is
        // filled in and saved again.
        assertEquals("Please Enter Conversation Name", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("Trip");
        dialog.findViewById(R.id.saveButton).performClick();
        // The toast alone isn't enough; all four messages must also be in chat_table.
        await(() -> "Chat Save Successfully".equals(ShadowToast.getTextOfLatestToast()) && count("chat_table") == 4);
        // `row` joins the columns with spaces, so title_chat Trip and amount 4 read "Trip 4".
        assertEquals("Trip 4", row("SELECT title_chat, amount FROM chatdb"));
        // The subquery can pick the one conversation because the tables were emptied before the
        // test.
        assertEquals(4, count("chat_table WHERE conversationId = (SELECT chat_Id FROM chatdb)"));

        conversation.binding.clearChatButton.performClick();
        idle();
        assertEquals(0, conversation.chatMessages.size());
        // Clearing empties the list and swaps the empty-state layout in for the list.
        assertEquals(View.VISIBLE, conversation.binding.emptyChatLayout.getVisibility());
        assertEquals(View.GONE, conversation.binding.chatRecyclerView.getVisibility());

        conversation.binding.swapIcon.performClick();
        assertEquals("French", conversation.binding.firstLanguageText.getText().toString());
        // Swapping puts French first and makes fr-FR the input language.
        assertEquals("fr-FR", LanguageSettings.inputLanguageCode);
    }

    @Test
    public void aFailedTranslationShowsTheNetworkMessage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationFragment conversation = (ConversationFragment) openTab(main, 1);
        // With the server stopped, the request made on the next turn fails.
        server.stop(); // the endpoint is gone: the request fails
        speak(main, conversation.binding.leftMic, "good morning");
        await(() -> "Fail to Translate??  There seems to be a network issue!".equals(ShadowToast.getTextOfLatestToast()));
        // A failed translation adds no bubble.
        assertEquals(0, conversation.chatMessages.size());
    }

    @Test
    public void languageButtonsPickTheFirstAndTheSecondLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationFragment conversation = (ConversationFragment) openTab(main, 1);
        pick(conversation, conversation.binding.firstButton, "Spanish");
        assertEquals("Spanish", conversation.binding.firstLanguageText.getText().toString());
        // Picking the first language leaves the second one as it was.
        assertEquals("French", conversation.binding.secondLanguageText.getText().toString());
        pick(conversation, conversation.binding.secondButton, "German");
        assertEquals("Spanish", conversation.binding.firstLanguageText.getText().toString());
        assertEquals("German", conversation.binding.secondLanguageText.getText().toString());
        // The picked names are stored as their locale codes, Spanish as es-ES and German as de-DE.
        assertEquals("es-ES de-DE", LanguageSettings.inputLanguageCode + " " + LanguageSettings.outputLanguageCode);
    }

    @Test
    public void chatTabOpensASavedConversationThatGoesOn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConversationFragment conversation = (ConversationFragment) openTab(main, 1);
        speak(main, conversation.binding.leftMic, "good morning");
        await(() -> conversation.chatMessages.size() == 1);
        speak(main, conversation.binding.rightMic, "bonjour");
        await(() -> conversation.chatMessages.size() == 2);
        conversation.binding.saveChatButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputEditText)).setText("Trip");
        dialog.findViewById(R.id.saveButton).performClick();
        await(() -> count("chat_table") == 2);

        ChatFragment chat = (ChatFragment) openTab(main, 2);
        // "2 messages" comes from the saved conversation's message count.
        await(() -> texts(chat.binding.recyclerView).contains("2 messages"));
        assertTrue(texts(chat.binding.recyclerView).contains("Trip"));
        chat.binding.recyclerView.getChildAt(0).performClick();
        // The tap only asks for an activity; the captured intent carries the name and, under
        // "value", the conversation id used below.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("Trip", open.getStringExtra("conversation_name"));

        // Robolectric doesn't start the asked-for activity itself, so it is built from the
        // captured intent.
        SavedConversationActivity saved = Robolectric.buildActivity(SavedConversationActivity.class, open).setup().get();
        await(() -> texts(saved.binding.recyclerView).containsAll(Arrays.asList("good morning [fr-FR]", "bonjour [en-GB]")));
        // In the saved screen the second mic translates French into English: "merci" becomes
        // "merci [en-GB]", and the row stores its direction as fr-en.
        speak(saved, saved.binding.secondMic, "merci");
        await(() -> count("chat_table WHERE conversationId = " + open.getLongExtra("value", -1)) == 3);
        await(() -> texts(saved.binding.recyclerView).contains("merci [en-GB]"));
        assertEquals("fr-en", row("SELECT translate FROM chat_table WHERE inputMessage = 'merci'"));
        // Drops the earlier save's "Chat Save Successfully" toast so the wait below can only pass
        // on this save's toast.
        ShadowToast.reset();
        saved.binding.saveButton.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("Please Wait...", ((TextView) progress.findViewById(R.id.cp_title)).getText().toString());
        // A progress dialog is shown while the save runs, and the wait requires it to be gone.
        assertTrue(progress.isShowing());
        await(() -> "Chat Save Successfully".equals(ShadowToast.getTextOfLatestToast()) && !progress.isShowing());
        // Saving again updates the same conversation row to 3 messages rather than adding a row.
        assertEquals("Trip 3", row("SELECT title_chat, amount FROM chatdb"));

        saved.binding.imageSpin.performClick();
        assertEquals("French", saved.binding.firstButton.getText().toString());
        assertEquals("English", saved.binding.secondButton.getText().toString());
        // This screen's swap is read through `inputLangCode`, while the Conversation tab's swap is
        // read through `inputLanguageCode`.
        assertEquals("fr-FR", LanguageSettings.inputLangCode);
    }

    @Test
    public void theChatListShowsSavedConversationsWithoutAnAdConfig() throws Exception {
        VoiceNoteDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO chatdb (title_chat, amount) VALUES ('Trip', 2)");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With `remoteConfig` null, the list must still show the saved row.
        main.getMainViewModel().remoteConfig = null;
        ChatFragment chat = (ChatFragment) openTab(main, 2);
        await(() -> texts(chat.binding.recyclerView).contains("Trip"));
    }

    @Test
    public void theChatListIsToldOfEachNewSetOfRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatAdaptor adapter = ((ConversationFragment) openTab(main, 1)).chatAdapter;
        int[] notices = {0};
        // Counts full-data-change notices only; a finer notify call would not add to the count.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notices[0]++; }
        });
        ChatMessageNote note = new ChatMessageNote("bonjour [en-GB]", "bonjour", "French", "English", "fr-FR", "en-GB", "fr-en", 0);
        // Each `setData` call is expected to notify exactly once, whether it brings two messages
        // or none, and none leaves zero items even with ads on.
        adapter.setData("test", true, false, Arrays.asList(note, note), true, 0, 4); // ads on, two messages
        assertEquals(1, notices[0]);
        adapter.setData("test", true, false, new ArrayList<>(), true, 0, 4); // no messages
        assertEquals(2, notices[0]);
        assertEquals(0, adapter.getItemCount());
    }

    private static Fragment openTab(MainActivity main, int tab) {
        // Idles first so navigation has put the home fragment in place. That fragment is taken as
        // the first child of the nav host in R.id.fragment, and the return value is whatever the
        // tab put in R.id.fragmentContainer. Tab 1 is Conversation and tab 2 is Chat.
        idle();
        Fragment navHost = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        HomeFragment home = (HomeFragment) navHost.getChildFragmentManager().getFragments().get(0);
        home.binding.tabLayout.getTabAt(tab).view.performClick();
        idle();
        return home.getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps a language button and picks the language in the list it opens. */
    private static void pick(ConversationFragment conversation, View button, String language) throws InterruptedException {
        button.performClick();
        idle();
        LanguageListFragment sheet = null;
        // If more than one language list is open, the last one in the manager is used.
        for (Fragment open : conversation.getParentFragmentManager().getFragments()) {
            if (open instanceof LanguageListFragment) sheet = (LanguageListFragment) open;
        }
        sheet.binding.searchEt.setText(language);
        RecyclerView rows = sheet.binding.languagesRecycler;
        // Typing the full name should filter the list to one row; the wait also needs that row
        // bound to a view holder before it can be tapped.
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card1).performClick();
        // Moves the clock on 400 ms so work delayed after the tap has run before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Taps the microphone and answers the speech recognizer with the phrase. */
    private static void speak(Activity activity, View mic, String phrase) {
        mic.performClick();
        idle();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Fails here if the mic asked for anything other than speech recognition.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Answers with RESULT_OK and a one-element EXTRA_RESULTS list holding the phrase, then
        // idles so the screen handles it.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrase))));
        idle();
    }

    /** The translation and the database answer from other threads: runs the main looper until done. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of idle plus 50 ms, about 5 s. Unlike `settle`, it fails the test with
        // an assert when the condition never holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every TextView under the view, depth first. Only children attached at
     * the time count, so RecyclerView rows not yet laid out are missed, which is why callers wait
     * for the text to appear.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static int count(String from) {
        // The argument is a table with an optional WHERE clause, so count("chat_table") runs
        // SELECT COUNT(*) FROM chat_table.
        return Integer.parseInt(row("SELECT COUNT(*) FROM " + from));
    }

    private static String row(String sql) {
        try (Cursor cursor = VoiceNoteDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query(sql)) {
            // An empty result gives an empty string; otherwise only the first row is read, with
            // its columns joined by single spaces.
            if (!cursor.moveToFirst()) return "";
            StringBuilder row = new StringBuilder(cursor.getString(0));
            for (int i = 1; i < cursor.getColumnCount(); i++) row.append(' ').append(cursor.getString(i));
            return row.toString();
        }
    }
}
