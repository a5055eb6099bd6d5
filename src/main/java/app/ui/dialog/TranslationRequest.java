/*
 * Carries the input text, output code and language for a translation.
 */
package app.ui.dialog;

public final class TranslationRequest {
    public String inputText;
    public String outputCode;
    public String language;

    /**
     * Only inputText, outputCode and language are stored; the flags, type and apiKey are not kept.
     */
    public TranslationRequest(boolean bool1, boolean bool2, String type, String inputText, String outputCode, String language, String apiKey) {
        this.inputText = inputText;
        this.outputCode = outputCode;
        this.language = language;
    }
}
