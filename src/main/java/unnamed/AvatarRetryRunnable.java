package unnamed;

/**
 * The profile button's follow-ups to a failed fetch: kind 1 fetches the avatar again, kind 2 puts
 * the default icon back on the button.
 */
public final class AvatarRetryRunnable implements Runnable {
    public final int kind;
    public ProfileButtonAvatarObserver observer;

    public AvatarRetryRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileButtonHolder holder = observer.holder;
        if (kind == 2) {
            holder.view.setImageDrawable(holder.defaultIcon);
        } else {
            holder.fetcher.fetchAvatar(holder.sizePx, observer);
        }
    }
}
