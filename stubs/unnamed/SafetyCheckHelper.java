package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the browser's safety check helper: each password manager launch is kept. */
public class SafetyCheckHelper {
    public static final List<PasswordCheckState> launches = new ArrayList<>();

    public static void launchPasswordManager(Context context, PasswordCheckState state) {
        launches.add(state);
    }
}
