/*
 * Implements a leave-behind swipe for RecyclerView rows. A row qualifies when its view holder
 * implements Swipeable, and the user can drag its foreground view sideways to reveal a start or
 * end action view. A down event finds the touched holder and records the raw start point, start
 * time and current translation. Move events turn the drag into a translation once it passes the
 * touch slop. Up or cancel animates the row open or closed and clears the per-gesture state. Both
 * touch callbacks route to one handler, and the fields hold a single gesture at a time, so a down
 * event must come before moves for their offsets to mean anything.
 */
package com.ixberio.klikinapp.views.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class RecyclerViewLeaveBehindActionListener implements RecyclerView.OnItemTouchListener {
    /**
     * A gesture shorter than this many milliseconds that also stays inside the touch slop counts
     * as a click in detectClick.
     */
    private static final long CLICK_TIME_MAX = 100;

    private Long animationLength;
    private Integer touchSlop;

    private Float startTouchX = 0.0f;
    private Float startTouchY = 0.0f;
    private Float startTranslationX = 0.0f;
    private Float startTranslationY = 0.0f;

    private DateTime startTouchTime = null;
    private Boolean isSwiping = false;
    private Integer swipingSlop = 0;

    private Swipeable swipeable = null;

    private Context context;

    public RecyclerViewLeaveBehindActionListener(Context context) {
        this.context = context;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The snap animation takes the platform short animation time, or 200 ms when no resources
        // are reachable.
        animationLength = this.context != null && this.context.getResources() != null
                ? this.context.getResources().getInteger(android.R.integer.config_shortAnimTime)
                : 200L;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return handleTouchEvent(recyclerView, event);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        handleTouchEvent(rv, e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Returns true only for move events while swiping, so RecyclerView intercepts the gesture and
     * feeds the rest of it to onTouchEvent.
     */
    private Boolean handleTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swipeable = findCurrentSwipeable(recyclerView, event);
                // With no swipeable row under the finger the event is not intercepted, and later
                // moves see a null swipeable and do nothing.
                if (swipeable == null) return false;

                startTouchTime = DateTime.now();

                startTouchX = event.getRawX();
                startTouchY = event.getRawY();

                // Starting from the current translation lets a row that is already open continue
                // from its open offset instead of jumping back to zero.
                startTranslationX = swipeable != null && swipeable.getForegroundView() != null
                        ? swipeable.getForegroundView().getTranslationX()
                        : 0.0f;
                startTranslationY = swipeable != null && swipeable.getForegroundView() != null
                        ? swipeable.getForegroundView().getTranslationY()
                        : 0.0f;

                // Each clickable action that is shown and whose on-screen bounds contain the down
                // point is clicked immediately, on the down event.
                if (swipeable != null)
                    Stream.of(swipeable.clickableActions())
                            .forEach(v -> handleViewClicked(v, event));

                if (swipeable != null && swipeable.getForegroundView() != null) {
                    swipeable.getForegroundView().setOnClickListener(v -> releaseSwipeEvent());
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at raw x 300 on a row open at -120, finger now at 250, gives 250 -
                // 300 - 120 = -170.
                Float translationX = event.getRawX() - startTouchX + startTranslationX;
                Float translationY = event.getRawY() - startTouchY + startTranslationY;

                // A translation of exactly zero counts as END.
                Integer swipeDirection = translationX > 0
                        ? Gravity.START
                        : Gravity.END;

                // Swiping starts only once per gesture. The direction must be enabled, the gesture
                // must no longer look like a click, and the horizontal travel must exceed the
                // slop.
                if (swipeable != null && swipeable.isSwipeEnabled(swipeDirection) &&
                        !isSwiping && !detectClick(event) && Math.abs(translationX) > touchSlop) {
                    isSwiping = true;
                    // Offset applied so the foreground does not jump by the touch slop once swiping starts
                    swipingSlop = translationX > 0 ? touchSlop : -touchSlop;
                }

                // Only the action on the side being revealed is visible, so the start and end
                // actions never show together; at zero both are gone.
                if (swipeable != null && isSwiping) {
                    View startAction = swipeable.getActionView(Gravity.START);
                    if (startAction != null)
                        startAction.setVisibility(translationX > 0 ? View.VISIBLE : View.GONE);

                    View endAction = swipeable.getActionView(Gravity.END);
                    if (endAction != null)
                        endAction.setVisibility(translationX < 0 ? View.VISIBLE : View.GONE);

                    // Example: with a slop of 16, swiping starts at translation 40, so the
                    // foreground sits at 24 and then tracks the finger smoothly.
                    swipeable.getForegroundView().setTranslationX(translationX - swipingSlop);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release that was not a click settles the row open or closed.
                if (!detectClick(event)) releaseSwipeEvent();

                // A quick tap on the foreground closes the row fully, even if it was open.
                if (detectClickOnForeground(event)) {
                    resetSwipe();
                }
                // startTranslation and startTouchTime are not reset here; the next down event
                // overwrites them.
                startTouchX = 0.0f;
                startTouchY = 0.0f;
                isSwiping = false;
                swipeable = null;
                break;
            default:
                break;
        }

        return false;
    }


    /**
     * Snaps the row to the width of the action it was dragged past, otherwise closes it. Example:
     * an end action 120 wide gives -120 for a translation of -150, but 0 for -80.
     */
    private void releaseSwipeEvent() {
        Float currentTranslation = swipeable != null && swipeable.getForegroundView() != null
                ? swipeable.getForegroundView().getTranslationX()
                : 0.0f;

        Float startWidth = (float) (swipeable != null && swipeable.getActionView(Gravity.START) != null
                ? swipeable.getActionView(Gravity.START).getWidth()
                : 0);
        Float endWidth = (float) (swipeable != null && swipeable.getActionView(Gravity.END) != null
                ? swipeable.getActionView(Gravity.END).getWidth()
                : 0);

        Float destDistance = 0.0f;
        if (currentTranslation < 0.0f && Math.abs(currentTranslation) > endWidth)
            destDistance = 0 - endWidth;
        else if (currentTranslation > 0.0f && currentTranslation > startWidth)
            destDistance = startWidth;

        Swipeable current = swipeable;
        View foreground = swipeable != null ? swipeable.getForegroundView() : null;

        if (current != null && foreground != null) {
            // The action views are captured now because swipeable is cleared before the animation
            // ends.
            List<View> actionableViews = getActionViews(swipeable);

            foreground.animate()
                    .translationX(destDistance)
                    .setDuration(animationLength)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Action views are hidden only when the row ends closed, so an open
                            // row keeps its action showing.
                            if (foreground.getTranslationX() == 0) resetActionViews(actionableViews);
                        }
                    }).start();
        }
    }

    /**
     * Always animates back to zero and then hides both action views.
     */
    private void resetSwipe() {
        Swipeable current = swipeable;
        View foreground = swipeable != null ? swipeable.getForegroundView() : null;

        if (current != null && foreground != null) {
            List<View> actionableViews = getActionViews(swipeable);

            foreground.animate()
                    .translationX(0)
                    .setDuration(animationLength)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            resetActionViews(actionableViews);
                        }
                    }).start();
        }
    }

    /**
     * getHitRect reports child bounds in the RecyclerView's coordinates, so the raw screen point
     * is first shifted by the RecyclerView's screen position. The first child containing the point
     * whose holder implements Swipeable wins.
     */
    private Swipeable findCurrentSwipeable(RecyclerView recyclerView, MotionEvent event) {
        if (recyclerView == null || event == null) return null;

        int[] localCoordinates = new int[2];
        recyclerView.getLocationOnScreen(localCoordinates);
        Integer touchedItemX = (int) event.getRawX() - localCoordinates[0];
        Integer touchedItemY = (int) event.getRawY() - localCoordinates[1];

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View v = recyclerView.getChildAt(i);
            Rect rect = new Rect();
            v.getHitRect(rect);
            if (rect.contains(touchedItemX, touchedItemY)
                    && Swipeable.class.isAssignableFrom(recyclerView.getChildViewHolder(v).getClass())) {
                return (Swipeable) recyclerView.getChildViewHolder(v);
            }
        }
        return null;
    }

    /**
     * Requires under-slop travel on both axes and under CLICK_TIME_MAX elapsed. With no start
     * time, elapsed counts from epoch zero, so it is never a click.
     */
    private Boolean detectClick(MotionEvent event) {
        Float dx = Math.abs(event.getRawX() - startTouchX);
        Float dy = Math.abs(event.getRawY() - startTouchY);

        return dx < touchSlop && dy < touchSlop &&
                (DateTime.now().getMillis() - (startTouchTime != null ? startTouchTime.getMillis() : 0)) < CLICK_TIME_MAX;
    }

    /**
     * Subtracts the foreground's screen position from the raw point and tests the result against
     * the foreground's hit rectangle. Without a foreground the rectangle stays empty and the
     * result is false.
     */
    private Boolean detectClickOnForeground(MotionEvent event) {
        int[] localCoordinates = new int[2];
        Rect rect = new Rect();
        if (swipeable != null && swipeable.getForegroundView() != null) {
            swipeable.getForegroundView().getLocationOnScreen(localCoordinates);
            swipeable.getForegroundView().getHitRect(rect);
        }

        Integer touchedItemX = (int) event.getRawX() - localCoordinates[0];
        Integer touchedItemY = (int) event.getRawY() - localCoordinates[1];

        return detectClick(event) && rect.contains(touchedItemX, touchedItemY);
    }

    private void resetActionViews(List<View> actionViews) {
        Stream.of(actionViews).forEach(v -> v.setVisibility(View.GONE));
    }

    /**
     * Lists the start action then the end action, skipping either when absent.
     */
    private List<View> getActionViews(Swipeable swipeable) {
        List<View> actionableViews = new ArrayList<>();
        if (swipeable != null) {
            View startAction = swipeable.getActionView(Gravity.START);
            if (startAction != null)
                actionableViews.add(startAction);

            View endAction = swipeable.getActionView(Gravity.END);
            if (endAction != null)
                actionableViews.add(endAction);
        }

        return actionableViews;
    }

    /**
     * Bounds come from the view's screen location and size so they compare directly with raw event
     * coordinates; views that are not shown are ignored.
     */
    private void handleViewClicked(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());

        if(view.isShown()
                && rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            view.performClick();
        }
    }

    /**
     * Implemented by view holders. Gravity arguments are Gravity.START or Gravity.END, and the
     * foreground view is the layer that slides over the action views.
     */
    public interface Swipeable {
        View getActionView(Integer gravityFlags);

        List<View> clickableActions();

        View getForegroundView();

        Boolean isSwipeEnabled(Integer gravity);
    }
}
