package com.ixlatra.kids;

/**
 * Kind 0 fades out the overlays, kind 1 hides the arc overlay, and any other value hides the seek
 * badge. The container stays referenced until this runnable is dropped.
 */
public final class PlayerSeekRunnable implements Runnable {
    public final int kind;
    public final DoubleTapSeekPlayerContainer seekContainer;

    public PlayerSeekRunnable(DoubleTapSeekPlayerContainer seekContainer, int kind) {
        this.kind = kind;
        this.seekContainer = seekContainer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DoubleTapSeekPlayerContainer.runHideOverlay(this.seekContainer);
                break;
            case 1:
                DoubleTapSeekPlayerContainer.runHideArc(this.seekContainer);
                break;
            default:
                DoubleTapSeekPlayerContainer.runHideBadge(this.seekContainer);
                break;
        }
    }
}
