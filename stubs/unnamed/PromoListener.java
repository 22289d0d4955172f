package unnamed;

/** Stands in for the browser's sign-in promo listener, handed to a promo by its creator. */
public interface PromoListener {}
