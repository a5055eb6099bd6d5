/*
 * Builds a Google Translate request URL from a query and language codes, then returns whatever the
 * TranslationClient fetches for it. The constructor stores one VoiceSharePrefs instance in three
 * fields next to the client. Only translate does any work, and it chooses by mode between
 * automatic source detection and an explicit source code.
 */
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
    public String lastRightResult = "";
    public final TranslationClient translation;
    public final VoiceSharePrefs sharedPreferenceData;
    // The asset readers (DorbeNoViewModel, LanguageListFragment) take the Context these prefs hold.
    public final VoiceSharePrefs assetSource;
    public final VoiceSharePrefs contextHolder;

    public String translatedText = "";
    public String lastLeftResult = "";
    public DorbeNoData dorbeNoData;
    public DorbeNoModel dorbeNoModel;

    public Translator(VoiceSharePrefs sharedPreferenceData, TranslationClient translation) {
        Intrinsics.checkNotNullParameter(sharedPreferenceData, "sharedPreferenceData");
        Intrinsics.checkNotNullParameter(translation, "translation");
        this.sharedPreferenceData=sharedPreferenceData;
        this.translation = translation;
        // All three prefs fields refer to the same VoiceSharePrefs object, so any state change
        // made through one is seen through the others.
        this.assetSource = sharedPreferenceData;
        this.contextHolder = sharedPreferenceData;
    }


    /**
     * Any mode other than "auto" never reaches the URL: that branch takes the source
     * language from inputLanguageCode, so inputLanguageCode has to be supplied there.
     */
    public final String translate(String mode, String query, String outputLanguageCode,String inputLanguageCode) {
        if (Intrinsics.areEqual(mode, "auto")) {
            TranslationClient translationClient = this.translation;
            // The client field is final and already null-checked in the constructor, so this check
            // only repeats that guarantee.
            Objects.requireNonNull(translationClient);
            Intrinsics.checkNotNullParameter(query, "word");
            Intrinsics.checkNotNullParameter(outputLanguageCode, "outputLanguageCode");
            String word = translationClient.encode(query);
            // The query is encoded first, then trimmed, then passed on before going into q. With
            // outputLanguageCode "fr" the URL reads sl=auto&tl=fr&dt=t&q=...
            String uri = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + "auto" + "&tl=" + outputLanguageCode + "&dt=t&q=" + kotlin.text.StringsKt.replace(word.trim(), " ", "%20", false) + "&ie=UTF-8&oe=UTF-8";
            // The full URL, query included, goes to the error log under the tag for_translation;
            // the other branch uses the tag uri.
            Log.e("for_translation",uri);
            // This branch passes true as fetch's second argument, while the explicit-source branch
            // passes false.
            return translationClient.fetch(uri, true);
        } else {
            TranslationClient translationClient = this.translation;
            // This check runs first in this branch, so a null inputLanguageCode throws before the
            // query is encoded or any URL is built.
            Intrinsics.checkNotNull(inputLanguageCode);
            Objects.requireNonNull(translationClient);
            Intrinsics.checkNotNullParameter(query, "word");
            Intrinsics.checkNotNullParameter(outputLanguageCode, "outputLanguageCode");
            Intrinsics.checkNotNullParameter(inputLanguageCode, "inputLanguageCode");
            String word = translationClient.encode(query);
            // Any spaces the encoded, trimmed query still holds become %20. With inputLanguageCode
            // "de" and outputLanguageCode "en", the URL carries sl=de&tl=en.
            String uri = "https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + inputLanguageCode + "&tl=" + outputLanguageCode + "&dt=t&q=" + kotlin.text.StringsKt.replace(word.trim(), " ", "%20", false) + "&ie=UTF-8&oe=UTF-8";
            Log.e("uri", uri);
            return translationClient.fetch(uri, false);
        }
    }
}
