package app.translate;

import android.util.Log;

import app.coroutines.TranslationClient;
import app.prefs.VoiceSharePrefs;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguagesModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoData;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class Translator {

    public LanguagesModel languagesModel;
    public String lastQuery = "";
    public final TranslationClient translation;
    public final VoiceSharePrefs sharedPreferenceData;
    // The asset readers (DorbeNoViewModel, LanguageListFragment) take the Context these prefs hold.
    public final VoiceSharePrefs assetSource;
    public final VoiceSharePrefs contextHolder;

    public String translatedText = "";
    public String lastResult = "";
    public DorbeNoData dorbeNoData;
    public DorbeNoModel dorbeNoModel;

    public Translator(VoiceSharePrefs sharedPreferenceData, TranslationClient translation) {
        Intrinsics.checkNotNullParameter(sharedPreferenceData, "sharedPreferenceData");
        Intrinsics.checkNotNullParameter(translation, "translation");
        this.sharedPreferenceData=sharedPreferenceData;
        this.translation = translation;
        this.assetSource = sharedPreferenceData;
        this.contextHolder = sharedPreferenceData;
    }


    /**
     * Any inp_language_code other than "auto" never reaches the URL: that branch takes the source
     * language from dest, so dest has to be supplied there.
     */
    public final String translate(String inp_language_code, String query, String out_language_code,String dest) {
        if (Intrinsics.areEqual(inp_language_code, "auto")) {
            TranslationClient translationClient = this.translation;
            Objects.requireNonNull(translationClient);
            Intrinsics.checkNotNullParameter(query, "word");
            Intrinsics.checkNotNullParameter(out_language_code, "outputLanguageCode");
            String word = translationClient.encode(query);
            // The query is encoded first, then trimmed, then passed on before going into q. With
            // out_language_code "fr" the URL reads sl=auto&tl=fr&dt=t&q=...
            String uri = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "auto" + "&tl=" + out_language_code + "&dt=t&q=" + kotlin.text.StringsKt.replace(word.trim(), " ", "%20", false) + "&ie=UTF-8&oe=UTF-8";
            // This logs the full request URL, query text included, at error level.
            Log.e("for_translation",uri);
            // true marks the auto-detect request; the other branch passes false.
            return translationClient.fetch(uri, true);
        } else {
            TranslationClient translationClient2 = this.translation;
            Intrinsics.checkNotNull(dest);
            Objects.requireNonNull(translationClient2);
            Intrinsics.checkNotNullParameter(query, "word");
            Intrinsics.checkNotNullParameter(out_language_code, "outputLanguageCode");
            Intrinsics.checkNotNullParameter(dest, "inputLanguageCode");
            String word2 = translationClient2.encode(query);
            String uri2 = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + dest + "&tl=" + out_language_code + "&dt=t&q=" + kotlin.text.StringsKt.replace(word2.trim(), " ", "%20", false) + "&ie=UTF-8&oe=UTF-8";
            Log.e("uri", uri2);
            return translationClient2.fetch(uri2, false);
        }
    }
}
