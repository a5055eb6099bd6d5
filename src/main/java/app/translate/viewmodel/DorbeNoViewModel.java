/*
 * Holds the phrase book state. It loads the category and language index, or one category's
 * phrases, from JSON assets through the Translator's asset context and parses them with Gson. Each
 * result is stored on the Translator and then published on LiveData with postValue, so both
 * loaders may run on a background thread. Any failure, including a missing context, is rethrown as
 * the original Throwable. apiCallForResponse starts the saved-conversation coroutine, which
 * reports to a callback.
 */
package app.translate.viewmodel;

import android.content.Context;

import app.translate.Translator;
import app.translate.GetConvoResponseCoroutine;
import app.exitdialog.callbacks.TranslationCallback;
import app.internal.parcel.AppUtils;
import app.ui.dialog.TranslationRequest;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.io.CloseableKt;

import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.LanguagesModel;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoData;
import com.alvolor.sharevoice.speak.languages.audiofiles.sharing.model.dorbeNo.DorbeNoModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class DorbeNoViewModel extends ViewModel {
    /**
     * The asset context comes from this Translator, and it also keeps the last loaded model and
     * data, so other holders of the same Translator see them.
     */
    public final Translator repository;
    public final MutableLiveData<String> leftTranslation = new MutableLiveData<>();
    public final MutableLiveData<LanguagesModel> languages = new MutableLiveData<>();
    public final MutableLiveData<DorbeNoModel> dorbeNoModel = new MutableLiveData<>();
    public final MutableLiveData<DorbeNoData> dorbeNoData = new MutableLiveData<>();
    /**
     * CallTranslationCoroutine posts each finished translation here.
     */
    public final MutableLiveData<String> translatedText = new MutableLiveData<>();
    public final MutableLiveData<String> rightTranslation = new MutableLiveData<>();

    public DorbeNoViewModel(Translator translator) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translator, "translateRepositories");
        this.repository = translator;
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadCategoriesAndLanguages() {
        try {
            Translator translator = repository;
            // When the asset source has no context, nothing is read, model stays null and the
            // checkNotNull below throws NullPointerException.
            Context context = translator.assetSource.context;
            DorbeNoModel model = null;
            if (context != null) {
                InputStream stream = context.getAssets().open("dorbeNo/categories and languages.json");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"dorbeNo/categories and languages.json\")");
                // Decodes the asset as UTF-8 through an 8192-char buffer, and readText then
                // gathers the whole file into one string.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8), 8192);
                String json;
                try {
                    // The reader goes to closeFinally on both paths: with the thrown exception on failure,
                    // and with null after a successful read.
                    json = kotlin.io.TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                // Gson maps the JSON text onto DorbeNoModel fields by name.
                model = new com.google.gson.Gson().fromJson(json, DorbeNoModel.class);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(model);
            // The model is stored on the translator before it is posted, so code that reads
            // translator.dorbeNoModel sees it even before observers run.
            translator.dorbeNoModel = model;
            dorbeNoModel.postValue(model);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, for example an IOException from
            // assets.open when the file is missing.
            throw sneakyThrow(thrown);
        }
    }

    public final void loadDorbeNo(String category) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
            Translator translator = repository;
            Context context = translator.assetSource.context;
            // With a null context this stays null, and the check below throws just as in
            // loadCategoriesAndLanguages.
            DorbeNoData dorbeNoData = null;
            if (context != null) {
                // The category goes straight into the path. For example, "Greetings" opens
                // "dorbeNo/Greetings.json", so it must match the asset name exactly.
                InputStream stream = context.getAssets().open("dorbeNo/" + category + ".json");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(\"dorbeNo/$category.json\")");
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8), 8192);
                String json;
                try {
                    json = kotlin.io.TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, e);
                    }
                }
                CloseableKt.closeFinally(reader, null);
                // Parsed into DorbeNoData. It is stored on the translator before being
                // published to this.dorbeNoData.
                dorbeNoData = new com.google.gson.Gson().fromJson(json, DorbeNoData.class);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(dorbeNoData);
            translator.dorbeNoData = dorbeNoData;
            this.dorbeNoData.postValue(dorbeNoData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Phrase book: the category list reads the model through this getter.
    public final MutableLiveData<DorbeNoModel> getDorbeNoModel() {
        return dorbeNoModel;
    }

    // --- Saved conversation ---

    /** Translates the request off the main thread; the listener's onShare gets the translation. */
    public final void apiCallForResponse(TranslationRequest request, TranslationCallback listener) {
        // GlobalScope is not tied to this view model, so the launched work continues after the
        // view model is cleared. The body builds a GetConvoResponseCoroutine from the listener and
        // request and invokes it with the launch's continuation.
        AppUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null,
                (scope, continuation) -> new GetConvoResponseCoroutine(listener, request).invoke(continuation), 2, null);
    }
}
