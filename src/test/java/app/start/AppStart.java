/*
 * Walks the whole app in one Robolectric test and records it: each screen is built from the intent
 * the previous one started, then printed and drawn by show. A stub translation server is started
 * in the field initializer, before each test, and its address is committed to the app's
 * "VoiceShare" preferences before any activity exists, so the Translator tab talks to it. show
 * renders the decor view with native graphics at the configured 360x640 dp xhdpi size (720x1280
 * px) and collect gathers the visible text depth first.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.coroutines.TranslationClient;
import app.dorbeno.ui.TranslateFragment;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.SplashActivity;
import stubs.translate.TranslationServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app as Android does (Application, then the launcher),
 * taps through the splash, and prints what each screen shows, writing a PNG of each under
 * app/target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    // The stand-in translation endpoint, which the app's setting points at (127.0.0.1).
    private final TranslationServer translationServer = startTranslationServer();

    @After
    public void tearDown() {
        // Stops the server first, then Koin's global context, which otherwise survives into the
        // next test in this JVM.
        translationServer.stop();
        stopKoin();
    }

    static TranslationServer startTranslationServer() {
        try {
            TranslationServer server = TranslationServer.start(0);
            // Mode 0 is MODE_PRIVATE; commit() writes synchronously, so the URL is stored before
            // the constructor returns.
            RuntimeEnvironment.getApplication().getSharedPreferences("VoiceShare", 0).edit()
                    .putString(TranslationClient.BASE_URL_KEY, server.baseUrl()).commit();
            return server;
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so the method can be used as a field initializer;
            // a start failure then fails the test while it is being constructed.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-splash");
        View accept = splash.binding.acceptButton;
        System.out.println("> tap " + ((TextView) accept).getText());
        accept.performClick();
        idle();
        // getNextStartedActivity hands out started intents oldest first; here it is the one the
        // accept tap started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Builds whatever class the intent names and passes the intent itself, so its extras reach
        // the new activity; Class.forName throws if that class is absent.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        show(main, "2-main");
        // The Translator tab: a text translated through the stand-in endpoint.
        TranslateFragment translator = (TranslateFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R.id.fragment)
                .getChildFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("Translator");
        // The Translator fragment sits two child fragment managers below R.id.fragment and is
        // found by its "Translator" tag; any change in that nesting breaks this lookup chain.
        translator.binding.inputEditText.setText("good morning");
        System.out.println("> type good morning, tap " + translator.binding.submitButton.getText());
        translator.binding.submitButton.performClick();
        // The translation arrives off the main thread, so this polls up to 100 times with 20 ms
        // sleeps (about 2 s) until the result text is non-empty; it asserts nothing, and on a
        // timeout the screenshot just shows an empty result.
        for (int i = 0; i < 100 && translator.binding.targetText.getText().length() == 0; i++) {
            idle();
            Thread.sleep(20);
        }
        show(main, "3-translated");
        // The other Home tabs, then the Saved tab.
        com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity home =
                (com.alvolor.sharevoice.speak.languages.audiofiles.sharing.ui.activity.MainActivity) main;
        String[] tabs = {"4-conversation", "5-chat", "6-phrases"};
        com.google.android.material.tabs.TabLayout tabLayout = main.findViewById(
                com.alvolor.sharevoice.speak.languages.audiofiles.sharing.R.id.tabLayout);
        // Tabs 1 to 3 map to tabs[i - 1], so tab 1 is saved as "4-conversation" and tab 3 as
        // "6-phrases".
        for (int i = 1; i <= 3; i++) {
            System.out.println("> tap tab " + tabLayout.getTabAt(i).getText());
            tabLayout.getTabAt(i).view.performClick();
            show(main, tabs[i - 1]);
        }
        System.out.println("> tap tab " + tabLayout.getTabAt(0).getText());
        tabLayout.getTabAt(0).view.performClick();
        show(main, "7-translator-again");
        System.out.println("> tap Saved");
        home.binding.savedButtonLayout.performClick();
        show(main, "8-saved");
        // The screens MainActivity started: the subscription screen on every start, then the stories from the drawer.
        Intent subscription = shadowOf(main).getNextStartedActivity();
        // The splash's intent was already taken, so the oldest intent still queued is the first
        // one MainActivity started.
        Activity plans = Robolectric.buildActivity(Class.forName(subscription.getComponent().getClassName()).asSubclass(Activity.class), subscription).setup().get();
        // Gives background work on the subscription screen about 400 ms of real time, idling the
        // looper after each sleep, before it is drawn.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        show(plans, "9-subscription");
        System.out.println("> open the drawer, tap Stories");
        home.binding.menuButton.performClick();
        home.binding.navigationMenu.storiesLayout.performClick();
        // The drawer tap queued this intent after the subscription one, which was already taken
        // above.
        Intent stories = shadowOf(main).getNextStartedActivity();
        show(Robolectric.buildActivity(Class.forName(stories.getComponent().getClassName()).asSubclass(Activity.class), stories).setup().get(), "10-stories");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so pending updates are drawn; the decor view must already be laid out, since
     * createBitmap throws IllegalArgumentException for a zero width or height.
     */
    static void show(Activity activity, String name) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates the folder on first
        // use.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   wrote " + file.getAbsolutePath());
    }

    /**
     * Visits children in index order and skips a view that is not VISIBLE together with its whole
     * subtree, so both INVISIBLE and GONE parts are left out; buttons and edit fields count
     * because they extend TextView, and empty texts are dropped.
     */
    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
