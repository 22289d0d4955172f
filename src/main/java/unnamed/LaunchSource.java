package unnamed;

/** Where an external app launch comes from; ExternalAppLauncher passes it on with the intent. */
public enum LaunchSource {
    DEFAULT
}
