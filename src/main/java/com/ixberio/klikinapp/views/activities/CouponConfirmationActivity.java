/*
 * Shows a claimed coupon. With a non-empty code it renders the code as a QR image and as text.
 * Without one it shows the coupon's own code, a ten-minute countdown and either a spinning logo or
 * a progress view. All data comes from intent extras set by newIntent: the coupon as JSON, the
 * code and the logo URL. The screen can be left only through the close button, which reports
 * RESULT_OK to the caller.
 */
package com.ixberio.klikinapp.views.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.QrUtils;
import com.ixberio.klikinapp.views.custom.ProgressView;
import com.squareup.picasso.Picasso;

public class CouponConfirmationActivity extends BaseActivity {

    private static final String COUPON_EXTRA = "extra.promotion";
    private static final String CODE_EXTRA = "extra.code";
    private static final String LOGO_EXTRA = "extra.logo";

    @BindView(R.id.title) TextView mTitleTextView;
    @BindView(R.id.message) TextView mMessageTextView;
    @BindView(R.id.promo_id) TextView mPromoIdTextView;
    @BindView(R.id.promo_name) TextView mNameTextView;
    @BindView(R.id.qr_text) TextView mQrText;
    @BindView(R.id.qr) ImageView mQrImageView;
    @BindView(R.id.logo) ProgressView mProgressView;
    @BindView(R.id.image_logo) ImageView mImageLogo;
    @BindView(R.id.timer_text_view) TextView mTimer;
    @BindView(R.id.no_qr_layout) View mNoQrLayout;

    private CouponDTO mCoupon;
    private String mCode;
    private String mLogo;
    private CountDownTimer mCountDownTimer;
    private AnimatorSet mLogoAnimatorSet;

    /**
     * Code and logo may be null or empty; getCoupon picks the layout from them.
     */
    public static Intent newIntent(Context context, CouponDTO coupon, String code, String logo) {
        Intent intent = new Intent(context, CouponConfirmationActivity.class);
        intent.putExtra(COUPON_EXTRA, new Gson().toJson(coupon));
        intent.putExtra(CODE_EXTRA, code);
        intent.putExtra(LOGO_EXTRA, logo);

        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_promotion_success);
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, because both layout paths write to bound views.
        getCoupon();
    }

    private void getCoupon(){
        // Gson parses the coupon back from its JSON extra; both layout paths read its promotion
        // title.
        mCoupon = new Gson().fromJson(getIntent().getStringExtra(COUPON_EXTRA), CouponDTO.class);
        mCode = getIntent().getStringExtra(CODE_EXTRA);
        mLogo = getIntent().getStringExtra(LOGO_EXTRA);

        // Null and empty code are treated the same way and both lead to the countdown layout.
        if(mCode == null || mCode.equals("")) {
            setNonCodeUI();
        }else{
            setCodeUI();
        }
    }

    private void setNonCodeUI(){
        mNoQrLayout.setVisibility(View.VISIBLE);
        mMessageTextView.setText(R.string.promotion_show_screen);
        mPromoIdTextView.setText(mCoupon.getCode());
        mNameTextView.setText(mCoupon.getPromotion().getTitle());
        startTimer();

        mQrText.setVisibility(View.GONE);

        // Enlarges the view to 1.5x while pressed and restores it on release. Returning true
        // consumes every touch event on it.
        mProgressView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mProgressView.setScaleX(1.5f);
                    mProgressView.setScaleY(1.5f);
                    break;
                case MotionEvent.ACTION_UP:
                    mProgressView.setScaleX(1f);
                    mProgressView.setScaleY(1f);
                    break;
            }
            return true;
        });

        // With no logo URL the progress view stands in for the logo. Otherwise Picasso loads the
        // URL into mImageLogo and the progress view is hidden.
        if (mLogo == null || mLogo.equals("")) {
            mImageLogo.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);

        } else {
            mImageLogo.setVisibility(View.VISIBLE);
            // Starts the rotation on mImageLogo.
            animateProgress();
            mProgressView.setVisibility(View.GONE);
            Picasso.with(this)
                    .load(mLogo)
                    .into(mImageLogo);

            // Same press-to-enlarge behaviour as the progress view, applied to the logo image.
            mImageLogo.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mImageLogo.setScaleX(1.5f);
                        mImageLogo.setScaleY(1.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                        mImageLogo.setScaleX(1f);
                        mImageLogo.setScaleY(1f);
                        break;
                }
                return true;
            });
        }

    }

    private void startTimer(){
        // Counts down 600000 ms, which is 10 minutes, updating once per second. onFinish does
        // nothing, so the last shown value stays on screen.
        mCountDownTimer = new CountDownTimer(600000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division truncates before rounding. For 125000 ms left, m = 2 and s = 5.
                int m = Math.round(millisUntilFinished / 60000);
                int s = Math.round((millisUntilFinished % 60000)/1000);
                // Seconds below 10 are zero-padded, so the 125000 ms case shows "2:05" rather than
                // "2:5".
                if(s>9) mTimer.setText(m+":"+s);
                else mTimer.setText(m+":0"+s);
            }

            public void onFinish() {
            }

        }.start();

    }

    private void animateProgress(){
        // Rotation around the Y axis to 360 degrees; REVERSE repeat makes the logo spin back and
        // forth every 1500 ms without end.
        PropertyValuesHolder pvhScaleUpX = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 360);
        PropertyValuesHolder pvhScaleDownX = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -60);

        ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mImageLogo, pvhScaleUpX);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator.setDuration(1500);

        ObjectAnimator scaleAnimator2 = ObjectAnimator.ofPropertyValuesHolder(mImageLogo, pvhScaleDownX);
        scaleAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator2.setRepeatMode(ObjectAnimator.REVERSE);
        scaleAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        scaleAnimator2.setDuration(500);

        // Only the first animator is played
        AnimatorSet scaleAnimatorSet = new AnimatorSet();
        scaleAnimatorSet.playTogether(
                scaleAnimator
        );

        scaleAnimatorSet.start();
        mLogoAnimatorSet = scaleAnimatorSet;

    }

    private void setCodeUI(){
        mNoQrLayout.setVisibility(View.GONE);
        mNameTextView.setText(mCoupon.getPromotion().getTitle());
        mMessageTextView.setText(R.string.promotion_show_qr);
        mQrImageView.setVisibility(View.VISIBLE);
        // The QR bitmap encodes the same code that is shown as text below it.
        mQrImageView.setImageBitmap(QrUtils.encodeText(mCode));
        mQrText.setVisibility(View.VISIBLE);
        mQrText.setText(mCode);
    }

    @OnClick(R.id.close_button)
    void close() {
        // RESULT_OK tells the caller that the screen was closed through the button.
        setResult(RESULT_OK);
        finish();
    }

    // Back navigation is disabled; the screen is left through the close button
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mLogoAnimatorSet != null) {
            mLogoAnimatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * This screen has no presenter and no injection, so these hooks are empty and getPresenter
     * returns null.
     */
    @Override
    void initPresenter() {

    }

    @Override
    Presenter getPresenter() {
        return null;
    }

    @Override
    void initInjector() {

    }
}
