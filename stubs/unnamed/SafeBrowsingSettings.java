package unnamed;

/** Stands in for the type of the browser's PrivacySettings.H0. */
public class SafeBrowsingSettings {}
