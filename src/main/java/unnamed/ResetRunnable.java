/*
 * Acts on bannerManager by kind: kind 0 sets mAppState to 2 and, when flag is set, calls
 * infoListener.sharpChange; any other kind calls loadBannerSystem(0).
 */
package unnamed;

public final class ResetRunnable implements Runnable {
   public BannerManager bannerManager;
   public final int kind;

   public ResetRunnable(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         BannerManager manager = this.bannerManager;
         manager.mAppState = 2;
         if(manager.flag) {
            manager.infoListener.sharpChange();
         }
         return;
      default:
         this.bannerManager.loadBannerSystem(0);
         return;
      }
   }
}
