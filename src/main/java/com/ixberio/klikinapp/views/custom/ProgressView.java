/*
 * Loading indicator that inflates a layout containing one image and rotates it endlessly about its
 * vertical axis. The animator set is built and started during construction. onDetachedFromWindow
 * cancels it, and onAttachedToWindow restarts it only if it is not running, so the spin pauses
 * while the view is off-window and resumes when it is attached again.
 */
package com.ixberio.klikinapp.views.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixberio.klikinapp.R;

public class ProgressView extends LinearLayout {

    private ImageView mProgress;
    private AnimatorSet mAnimatorSet;

    public ProgressView(Context context) {
        super(context);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.progress_view, this, true);
        mProgress = findViewById(R.id.progress_image);
        animateProgress();
    }

    private void animateProgress() {
        // With a single value, the animation runs from the image's current rotationY to 360.
        PropertyValuesHolder propertyRotationY = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 360);
        PropertyValuesHolder propertyRotationY2 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -60);

        PropertyValuesHolder propertyRotation1 = PropertyValuesHolder.ofFloat(View.ROTATION, -30);
        PropertyValuesHolder propertyRotation2 = PropertyValuesHolder.ofFloat(View.ROTATION, 30);

        // Each pass lasts 1.5s with ease-in-out. REVERSE with infinite repeats swings 0 to 360 and
        // back, so one back-and-forth cycle takes 3s.
        ObjectAnimator animation1 = ObjectAnimator.ofPropertyValuesHolder(mProgress, propertyRotationY);
        animation1.setInterpolator(new AccelerateDecelerateInterpolator());
        animation1.setRepeatMode(ValueAnimator.REVERSE);
        animation1.setRepeatCount(ValueAnimator.INFINITE);
        animation1.setDuration(1_500);

        ObjectAnimator animation2 = ObjectAnimator.ofPropertyValuesHolder(mProgress, propertyRotationY2);
        animation2.setInterpolator(new AccelerateDecelerateInterpolator());
        animation2.setRepeatMode(ValueAnimator.REVERSE);
        animation2.setRepeatCount(ValueAnimator.INFINITE);
        animation2.setDuration(500);

        AnimatorSet as = new AnimatorSet();
        as.playTogether(animation1);
        // Starting here means the first attach finds the set already running and leaves it alone.
        as.start();
        // Stored so the attach and detach hooks can restart and cancel it.
        mAnimatorSet = as;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids restarting a running set. Only a set cancelled by an earlier
        // detach is started again.
        if (mAnimatorSet != null && !mAnimatorSet.isStarted()) {
            mAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimatorSet != null) {
            // Cancelling stops the infinite repeats while the view is detached.
            mAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }
}
