// Stand-in for ML Kit's prompt result (obfuscated).
package com.google.android.gms.internal.mlkit_genai_prompt;

public interface zzcx {
}
