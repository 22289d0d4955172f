package unnamed;

/**
 * Runs the browser's banners: mAppState is the app's state (2 once reset), flag says whether
 * infoListener hears of a sharp change; loadBannerSystem reloads the banners.
 */
public abstract class BannerManager {
    public int mAppState;
    public boolean flag;
    public InfoListener infoListener;

    public abstract void loadBannerSystem(int mode);

    public interface InfoListener {
        void sharpChange();
    }
}
