package unnamed;

/** Stands in for androidx.lifecycle.ViewModel (renamed). */
public abstract class ViewModelBase {
}
