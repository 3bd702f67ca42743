/*
 * Wraps a Media3 PlayerView in a frame that turns taps on the left or right side into ten-second
 * seeks, with an arc overlay and a badge showing the total seek of the current streak.
 * dispatchTouchEvent routes each gesture: touches on the visible controller's bars or centre go to
 * the child views, a down that continues a same-side streak within 720 ms seeks on finger up, and
 * everything else goes to a GestureDetector whose double tap seeks and single tap toggles the
 * controller. The touch path and triggerSideSeek share streakSide, streakSeconds and
 * lastSeekTapAtMs, and hideOverlayRunnable fades both overlays and resets the streak once the taps
 * stop.
 */
package com.ixlatra.kids;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

@SuppressLint({"ViewConstructor"})
public final class DoubleTapSeekPlayerContainer extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    // Every seek moves exactly this far, but streakSeconds adds a literal 10 per tap, so the two
    // must change together.
    private static final long SEEK_STEP_MS = 10000;
    // A tap on the same side within this many milliseconds of the last seek continues the streak;
    // the same delay schedules the fade-out.
    private static final long STREAK_WINDOW_MS = 720;
    public static final int $stable = 8;
    // Set on ACTION_DOWN when that down continues a streak; while it is set, the rest of the
    // gesture skips both the detector and the child views.
    private boolean consumedInStreak;
    // The down position is kept so later events are routed by where the gesture began and the up
    // can be checked against the slop.
    private float downX;
    private float downY;
    private long lastSeekTapAtMs;
    // Total seconds shown on the badge for the current streak; hideOverlay sets it back to 0.
    private int streakSeconds;
    // -1 for left, 1 for right, 0 for no active streak, the same encoding sideForX returns.
    private int streakSide;
    private final PlayerView playerView;
    private final SeekArcOverlayView overlayView;
    private final TextView seekBadge;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    // One shared instance, so removeCallbacks can cancel a pending run before it is posted again.
    private final Runnable hideOverlayRunnable = new PlayerSeekRunnable(this, 0);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Children are added as player, arc overlay, then badge, so the badge draws on top; both
    // overlays start gone and fully transparent so the first seek fades them in.
    public DoubleTapSeekPlayerContainer(Context context, Function1 onControllerVisibilityChanged, Function0 onFullscreenClick) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // Inflated without attaching, so the view joins this frame only through addView below,
        // with the match-parent params set here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.kids_texture_player_view, this, false);
        PlayerView playerView = (PlayerView) inflate;
        playerView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playerView.setUseController(true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setBackgroundColor(Color.BLACK);
        playerView.setShowNextButton(false);
        playerView.setShowPreviousButton(false);
        playerView.setShowFastForwardButton(false);
        playerView.setShowRewindButton(false);
        playerView.setShowSubtitleButton(false);
        playerView.setShowVrButton(false);
        playerView.setControllerShowTimeoutMs(2800);
        // Hide-on-touch stays off because this class decides itself when to show or hide the
        // controller.
        playerView.setControllerHideOnTouch(false);
        // Each listener is installed only when its callback is non-null; null leaves the player's
        // own behaviour in place.
        if (onControllerVisibilityChanged != null) {
            playerView.setControllerVisibilityListener(new YoutubeInsetsListener(onControllerVisibilityChanged));
        }
        if (onFullscreenClick != null) {
            playerView.setFullscreenButtonClickListener(new YoutubeInsetsListener(onFullscreenClick));
        }
        this.playerView = playerView;
        SeekArcOverlayView seekArcOverlayView = new SeekArcOverlayView(context);
        seekArcOverlayView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        seekArcOverlayView.setVisibility(View.GONE);
        seekArcOverlayView.setAlpha(0.0f);
        this.overlayView = seekArcOverlayView;
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14.5f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setGravity(Gravity.CENTER);
        textView.setShadowLayer(dpF(6.0f), 0.0f, dpF(1.5f), Color.parseColor("#AA000000"));
        textView.setVisibility(View.GONE);
        textView.setAlpha(0.0f);
        // Only vertical centring is set here; the left or right gravity and the margins are set on
        // each seek.
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        this.seekBadge = textView;
        addView(playerView);
        addView(seekArcOverlayView);
        addView(textView);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                int side = DoubleTapSeekPlayerContainer.this.sideForX(motionEvent.getX());
                // A double tap in the centre band toggles the controller instead of seeking.
                if (side == 0) {
                    DoubleTapSeekPlayerContainer.this.toggleControllerVisibility();
                    return true;
                }
                DoubleTapSeekPlayerContainer.this.triggerSideSeek(side, motionEvent.getX(), motionEvent.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                DoubleTapSeekPlayerContainer.this.toggleControllerVisibility();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent motionEvent) {
                // Returning true on down keeps the detector tracking the gesture, so it can go on
                // to report taps and double taps.
                return true;
            }
        });
    }

    // Entry points used by the runnable and listener classes.
    public static void runHideBadge(DoubleTapSeekPlayerContainer container) {
        hideBadgeView(container);
    }

    public static void runHideOverlay(DoubleTapSeekPlayerContainer container) {
        hideOverlay(container);
    }

    public static void runControllerVisibility(Function1 listener, int visibility) {
        notifyControllerVisibility(listener, visibility);
    }

    public static void runHideArc(DoubleTapSeekPlayerContainer container) {
        hideArcView(container);
    }

    public static void runFullscreenClick(Function0 listener, boolean fullscreen) {
        notifyFullscreenClick(listener, fullscreen);
    }

    // Truncates toward zero: at density 2.75, dp(28) gives 77.
    private final int dp(int value) {
        return (int) (getResources().getDisplayMetrics().density * value);
    }

    private final float dpF(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static final void hideOverlay(DoubleTapSeekPlayerContainer container) {
        container.streakSide = 0;
        container.streakSeconds = 0;
        container.overlayView.animate().alpha(0.0f).setDuration(180L).withEndAction(new PlayerSeekRunnable(container, 1)).start();
        container.seekBadge.animate().alpha(0.0f).setDuration(180L).withEndAction(new PlayerSeekRunnable(container, 2)).start();
    }

    private static final void hideArcView(DoubleTapSeekPlayerContainer container) {
        container.overlayView.setVisibility(View.GONE);
    }

    private static final void hideBadgeView(DoubleTapSeekPlayerContainer container) {
        container.seekBadge.setVisibility(View.GONE);
    }

    // True for the bottom 92dp band, the top 68dp band, or an 88dp square at the centre. It is
    // always false while the controller is not fully visible.
    private final boolean isTouchOnInteractiveControl(float x, float y) {
        if (!this.playerView.isControllerFullyVisible()) {
            return false;
        }
        float width = getWidth() > 1.0f ? getWidth() : 1.0f;
        float height = getHeight() > 1.0f ? getHeight() : 1.0f;
        // On a view 600 px tall at density 2, the bottom band is y of 416 or more and the top band
        // is y of 136 or less.
        if (y >= height - dpF(92.0f) || y <= dpF(68.0f)) {
            return true;
        }
        if (Math.abs(x - (0.5f * width)) <= dpF(44.0f) && Math.abs(y - (0.5f * height)) <= dpF(44.0f)) {
            return true;
        }
        return false;
    }

    private static final void notifyControllerVisibility(Function1 listener, int visibility) {
        listener.invoke(visibility);
    }

    // The fullscreen flag is ignored because the listener takes no arguments.
    private static final void notifyFullscreenClick(Function0 listener, boolean fullscreen) {
        listener.invoke();
    }

    private final int sideForX(float x) {
        // With a 1000 px width, x below 380 is the left side (-1), above 620 the right side (1),
        // and 380 to 620 the centre (0); the floor of 1 keeps the split defined before layout.
        float width = getWidth() > 1.0f ? getWidth() : 1.0f;
        if (x < 0.38f * width) {
            return -1;
        }
        return x > width * 0.62f ? 1 : 0;
    }

    private final void toggleControllerVisibility() {
        boolean controllerVisible = this.playerView.isControllerFullyVisible();
        PlayerView playerView = this.playerView;
        if (controllerVisible) {
            playerView.hideController();
            return;
        }
        playerView.showController();
    }

    // Returns before touching any streak state when no player is attached.
    private final void triggerSideSeek(int side, float x, float y) {
        long maxPosition;
        Player player = this.playerView.getPlayer();
        if (player == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A different side or a gap over 720 ms starts a new streak at 10 s; otherwise 10 is
        // added, so three quick right taps show 10, 20 and 30 s.
        if (side != this.streakSide || currentTimeMillis - this.lastSeekTapAtMs > STREAK_WINDOW_MS) {
            this.streakSide = side;
            this.streakSeconds = 10;
        } else {
            this.streakSeconds += 10;
        }
        this.lastSeekTapAtMs = currentTimeMillis;
        long step = side > 0 ? SEEK_STEP_MS : -SEEK_STEP_MS;
        // Requires the attached player to be an ExoPlayer; any other Player type fails this cast.
        ExoPlayer exoPlayer = (ExoPlayer) player;
        long duration = exoPlayer.getDuration();
        // A duration of 0 or less leaves the upper bound open, so only the clamp at 0 applies. At
        // 5 s a back seek targets -5000 and lands at 0; at 95 s in a 100 s clip a forward seek
        // targets 105000 and lands at 100000.
        Long knownDuration = duration > 0 ? Long.valueOf(duration) : null;
        if (knownDuration != null) {
            maxPosition = knownDuration.longValue();
        } else {
            maxPosition = Long.MAX_VALUE;
        }
        exoPlayer.seekTo(RangesKt.coerceIn(exoPlayer.getCurrentPosition() + step, 0L, maxPosition));
        // Hiding the controller keeps the next taps of the streak from being routed to its bars,
        // since isTouchOnInteractiveControl only matches while it is fully visible.
        if (this.playerView.isControllerFullyVisible()) {
            this.playerView.hideController();
        }
        this.overlayView.showRipple(side, x, y);
        // Cancelling stops any fade-out already running; a view that was gone restarts from alpha
        // 0 before fading in over 90 ms.
        this.overlayView.animate().cancel();
        if (this.overlayView.getVisibility() != View.VISIBLE) {
            this.overlayView.setAlpha(0.0f);
            this.overlayView.setVisibility(View.VISIBLE);
        }
        this.overlayView.animate().alpha(1.0f).setDuration(90).start();
        KidsI18n i18n = KidsI18n.INSTANCE;
        Context context = getContext();
        boolean isEnglish = i18n.isEnglish(context);
        int seconds = this.streakSeconds;
        // English gives a label such as 30s; otherwise the Arabic label is used, with a different
        // wording for exactly 10 than for other counts.
        String label = isEnglish ? seconds + "s" : seconds == 10 ? "10 ثوانٍ" : seconds + " ثانية";
        // The arrow sits on the side the seek moves toward.
        this.seekBadge.setText(side > 0 ? label.concat("  \u23e9") : "\u23ea  ".concat(label));
        ViewGroup.LayoutParams layoutParams = this.seekBadge.getLayoutParams();
        FrameLayout.LayoutParams badgeParams = (FrameLayout.LayoutParams) layoutParams;
        badgeParams.gravity = (side > 0 ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        // The margin is the larger of 11% of the container's width and 28dp.
        int margin = (int) (getWidth() * 0.11f);
        int sideMargin = dp(28);
        // For a view 1080 px wide at density 3, 11% is 118 px, which beats 28dp at 84 px, so the
        // margin is 118.
        if (margin >= sideMargin) {
            sideMargin = margin;
        }
        int rightMargin = 0;
        // The params are reused across seeks from both sides, so the margin on the far side is
        // zeroed each time.
        badgeParams.leftMargin = side < 0 ? sideMargin : 0;
        if (side > 0) {
            rightMargin = sideMargin;
        }
        badgeParams.rightMargin = rightMargin;
        this.seekBadge.setLayoutParams(badgeParams);
        this.seekBadge.animate().cancel();
        if (this.seekBadge.getVisibility() != View.VISIBLE) {
            this.seekBadge.setAlpha(0.0f);
            this.seekBadge.setVisibility(View.VISIBLE);
        }
        // The badge pops in from 90% scale on every tap, not only the first.
        this.seekBadge.setScaleX(0.9f);
        this.seekBadge.setScaleY(0.9f);
        this.seekBadge.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(110L).start();
        // Re-posting moves the fade-out to 720 ms after the latest tap, so the overlays stay up
        // for the whole streak.
        this.mainHandler.removeCallbacks(this.hideOverlayRunnable);
        this.mainHandler.postDelayed(this.hideOverlayRunnable, STREAK_WINDOW_MS);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.consumedInStreak = false;
            // Touches on the controller go straight to the children, and the detector never sees
            // them.
            if (isTouchOnInteractiveControl(motionEvent.getX(), motionEvent.getY())) {
                return super.dispatchTouchEvent(motionEvent);
            }
            int side = sideForX(motionEvent.getX());
            long currentTimeMillis = System.currentTimeMillis();
            // A down on the streak's side within the window is held for the whole gesture, so a
            // single tap continues the streak instead of needing another double tap.
            if (side != 0 && side == this.streakSide && currentTimeMillis - this.lastSeekTapAtMs <= STREAK_WINDOW_MS) {
                this.consumedInStreak = true;
                return true;
            }
        }
        if (this.consumedInStreak) {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                // Only a tap that moved no more than 28dp on each axis counts, and its side comes
                // from the up position, so lifting in the centre band does not seek.
                float slop = dpF(28.0f);
                if (Math.abs(motionEvent.getX() - this.downX) <= slop && Math.abs(motionEvent.getY() - this.downY) <= slop) {
                    int upSide = sideForX(motionEvent.getX());
                    if (upSide != 0) {
                        triggerSideSeek(upSide, motionEvent.getX(), motionEvent.getY());
                    }
                }
                this.consumedInStreak = false;
            } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                this.consumedInStreak = false;
            }
            return true;
        }
        // Moves and ups are routed by the down position, so a gesture that starts on a control
        // stays with the children even if it leaves the band.
        if (isTouchOnInteractiveControl(this.downX, this.downY)) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // The detector's result is ignored, and the container reports the event as handled
        // regardless.
        this.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the pending fade and stops the ripple, so neither runs against a detached view.
        this.mainHandler.removeCallbacks(this.hideOverlayRunnable);
        this.overlayView.stopAnim();
        super.onDetachedFromWindow();
    }

    // Bits 2 and 4 of mask replace the second and third arguments with null, as Kotlin default
    // arguments do.
    public DoubleTapSeekPlayerContainer(Context context, Function1 onControllerVisibilityChanged, Function0 onFullscreenClick, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : onControllerVisibilityChanged, (mask & 4) != 0 ? null : onFullscreenClick);
    }

    // Draws a shaded band on the active side whose inner edge bulges toward the centre, clipped so
    // the ripple circle only shows inside that band.
    public static final class SeekArcOverlayView extends View {
        private final Path arcPath = new Path();
        private final Paint arcPaint;
        private int activeSide;
        private float rippleProgress;
        private ValueAnimator rippleAnimator;
        private float tapX;
        private float tapY;
        private final Paint ripplePaint;

        public SeekArcOverlayView(Context context) {
            super(context);
            Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
            arc.setColor(Color.argb(42, 255, 255, 255));
            arc.setStyle(Paint.Style.FILL);
            this.arcPaint = arc;
            Paint ripple = new Paint(Paint.ANTI_ALIAS_FLAG);
            ripple.setColor(Color.argb(58, 255, 255, 255));
            ripple.setStyle(Paint.Style.FILL);
            this.ripplePaint = ripple;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until showRipple has set a side and the view has a size.
            if (this.activeSide == 0 || getWidth() <= 0 || getHeight() <= 0) {
                return;
            }
            float width = getWidth();
            float height = getHeight();
            // For a 1000 px width, arcWidth is 380: the straight edges end at 273.6 px, the
            // control point sits at 448.4 px, and the curve reaches 361 px at mid-height.
            float arcWidth = width * 0.38f;
            this.arcPath.reset();
            if (this.activeSide < 0) {
                this.arcPath.moveTo(0.0f, 0.0f);
                this.arcPath.lineTo(0.72f * arcWidth, 0.0f);
                this.arcPath.quadTo(arcWidth * 1.18f, height * 0.5f, 0.72f * arcWidth, height);
                this.arcPath.lineTo(0.0f, height);
                this.arcPath.close();
            } else {
                this.arcPath.moveTo(width, 0.0f);
                this.arcPath.lineTo(width - (0.72f * arcWidth), 0.0f);
                this.arcPath.quadTo(width - (1.18f * arcWidth), height * 0.5f, width - (0.72f * arcWidth), height);
                this.arcPath.lineTo(width, height);
                this.arcPath.close();
            }
            canvas.save();
            canvas.clipPath(this.arcPath);
            canvas.drawPath(this.arcPath, this.arcPaint);
            float maxRadius = Math.max(width * 0.42f, height * 0.55f);
            // As progress goes from 0.18 to 1, the alpha falls from 63 to 25, so the clamp to 0 to
            // 80 never applies in that range; the radius grows from 18% to 100% of maxRadius.
            this.ripplePaint.setAlpha(RangesKt.coerceIn((int) ((1.0f - (this.rippleProgress * 0.65f)) * 72), 0, 80));
            canvas.drawCircle(this.tapX, this.tapY, maxRadius * this.rippleProgress, this.ripplePaint);
            canvas.restore();
        }

        /**
         * Cancels any earlier animator first, so only one drives rippleProgress; the new one runs
         * from 0.18 to 1 over 320 ms.
         */
        public final void showRipple(int activeSide, float tapX, float tapY) {
            this.activeSide = activeSide;
            this.tapX = tapX;
            this.tapY = tapY;
            ValueAnimator valueAnimator = this.rippleAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0.18f, 1.0f);
            animator.setDuration(320L);
            animator.addUpdateListener(updated -> onRippleUpdate(this, updated));
            animator.start();
            this.rippleAnimator = animator;
            // Redraws right away so the new side shows before the first animator update.
            invalidate();
        }

        private static final void onRippleUpdate(SeekArcOverlayView seekArcOverlayView, ValueAnimator valueAnimator) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            seekArcOverlayView.rippleProgress = ((Float) animatedValue).floatValue();
            seekArcOverlayView.invalidate();
        }

        /**
         * Cancels the running ripple and drops the reference, so a later showRipple starts a fresh
         * animator.
         */
        public final void stopAnim() {
            ValueAnimator valueAnimator = this.rippleAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            this.rippleAnimator = null;
        }
    }
}
