/*
 * Completes a pending result from a boolean outcome: true updates the domain lists and native
 * settings and then fulfills, false rejects and changes nothing.
 */
package unnamed;

import J.N;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;

// On success removes the domains from the list and passes their https and http origins to native code.
public final class UrlExceptionCallback implements Callback {
    public PendingResult callback;
    public DomainExceptionsController owner;
    public List existingDomains;
    public List newDomains;

    @Override
    public final void onResult(Object result) {
        DomainExceptionsController self = owner;
        List allDomains = existingDomains;
        List domainsToAdd = newDomains;
        PendingResult innerCallback = callback;
        UrlSettingsBridge bridge = self.settingsBridge;
        // Unboxing needs a non-null Boolean result.
        if (((Boolean) result).booleanValue()) {
            // Changes existingDomains in place, dropping every entry equal to a new domain.
            allDomains.removeAll(domainsToAdd);
            String[] schemes = {"https", "http"};
            ArrayList uris = new ArrayList();
            Iterator it = domainsToAdd.iterator();
            while (it.hasNext()) {
                String domain = (String) it.next();
                for (int i = 0; i < 2; i++) {
                    uris.add(new Uri.Builder().scheme(schemes[i]).authority(domain).build());
                }
            }
            // With no domains to add the native call is skipped, but the result is still
            // fulfilled.
            if (!uris.isEmpty()) {
                String[] uriStrings = new String[uris.size()];
                for (int i = 0; i < uris.size(); i++) {
                    uriStrings[i] = uris.get(i).toString();
                }
                N.VOO(28, bridge.browserContext, uriStrings);
            }
            innerCallback.fulfill(null);
        } else {
            innerCallback.reject(null);
        }
    }
}
