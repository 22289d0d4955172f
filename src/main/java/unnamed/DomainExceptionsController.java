package unnamed;

/** Keeps the domains excepted from a URL setting; settingsBridge reaches the native settings. */
public class DomainExceptionsController {
    public UrlSettingsBridge settingsBridge;
}
