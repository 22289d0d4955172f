package unnamed;

/** Stands in for an androidx.biometric type (renamed) that ViewModelState keeps. */
public class ButtonListener {
}
