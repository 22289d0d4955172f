package unnamed;

/** A layout state flag that its observers hear through flag. */
public final class LayoutStateFlag {
    public final ObservableValue flag = new ObservableValue();
}
