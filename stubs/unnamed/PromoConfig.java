package unnamed;

/** Stands in for the browser's sign-in promo configuration, handed to updateVisibility. */
public interface PromoConfig {}
