package org.chromium.chrome.browser.autofill.autofill_ai;

import unnamed.EntityPromptCoordinator;

/** Stands in for the browser's Autofill AI save/update prompt: its flag g and coordinator f. */
public class AutofillAiSaveUpdateEntityPrompt {
    public boolean g;
    public EntityPromptCoordinator f;
}
