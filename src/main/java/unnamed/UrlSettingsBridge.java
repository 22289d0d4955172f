package unnamed;

/** The native URL settings' handle: the browser context (profile) whose settings change. */
public class UrlSettingsBridge {
    public Object browserContext;
}
