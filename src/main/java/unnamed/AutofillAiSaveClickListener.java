/*
 * Handles the save click on an Autofill AI entity prompt: it clears prompt.g, points the
 * coordinator at its owner's model, binds that model to the coordinator's view, then sets
 * SAVE_CLICKED to true.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.autofill.autofill_ai.AutofillAiSaveUpdateEntityPrompt;

public final class AutofillAiSaveClickListener implements View.OnClickListener {
   public AutofillAiSaveUpdateEntityPrompt prompt;

   @Override
   public final void onClick(View view) {
      AutofillAiSaveUpdateEntityPrompt prompt = this.prompt;
      prompt.g = false;
      EntityPromptCoordinator coordinator = prompt.f;
      coordinator.model = coordinator.owner.model;
      ModelBinder.bind(coordinator.model, coordinator.view, new EntityPromptViewBinder(), true);
      coordinator.model.n(EntityPromptProperties.SAVE_CLICKED, true);
   }
}
