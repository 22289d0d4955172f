/*
 * Single-method interface for anything that can supply a prompt result of type zzcx.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzcx;

public interface PromptResultSource {
    zzcx getPromptResult();
}
