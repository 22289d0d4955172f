package unnamed;

/** A TranslationTask's outcome: whether it worked, the translation and the detected source language. */
public final class TranslationResult {
    public final boolean success;
    public final String translatedText;
    public final String sourceLanguage;

    public TranslationResult(boolean success, String translatedText, String sourceLanguage) {
        this.success = success;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
    }
}
