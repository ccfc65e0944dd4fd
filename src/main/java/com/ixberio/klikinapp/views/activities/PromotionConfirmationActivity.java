/*
 * Shows the confirmation screen for a promotion. When there is a code it shows that code as a QR
 * image. Without a code it shows the promotion's id and title, a ten-minute countdown and a logo
 * that grows when pressed. The caller passes the promotion as JSON, together with the code and
 * logo URL, through newIntent. initUi binds the views, and getPromotion parses the extras and
 * picks the layout. There is no presenter or injection, so those hooks are empty, and back is
 * disabled so that the close button ends the screen with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.QrUtils;
import com.ixberio.klikinapp.views.custom.ProgressView;
import com.squareup.picasso.Picasso;

public class PromotionConfirmationActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitleTextView;

    @BindView(R.id.message)
    TextView mMessageTextView;

    @BindView(R.id.promo_name)
    TextView mNameTextView;

    @BindView(R.id.promo_id)
    TextView mPromoIdTextView;

    @BindView(R.id.image_logo)
    ImageView mImageLogo;

    @BindView(R.id.logo)
    ProgressView mProgressView;

    @BindView(R.id.qr)
    ImageView mQrImageView;

    @BindView(R.id.no_qr_layout)
    View mNoQrLayout;

    @BindView(R.id.qr_text)
    TextView mQrText;

    @BindView(R.id.timer_text_view)
    TextView mTimer;

    /**
     * Extra keys shared between newIntent and getPromotion.
     */
    private static final String PROMOTION_EXTRA = "extra.promotion";
    private static final String CODE_EXTRA = "extra.code";
    private static final String LOGO_EXTRA = "extra.logo";
    private PromotionDTO mPromotion;
    private String mCode;
    private String mLogo;
    private CountDownTimer mCountDownTimer;
    private AnimatorSet mAnimatorSet;

    public static Intent newIntent(Context context, PromotionDTO promotion, String code, String logo) {
        Intent intent = new Intent(context, PromotionConfirmationActivity.class);
        intent.putExtra(PROMOTION_EXTRA, new Gson().toJson(promotion));
        intent.putExtra(CODE_EXTRA, code);
        intent.putExtra(LOGO_EXTRA, logo);
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_promotion_success);
        ButterKnife.bind(this);

        getPromotion();
    }

    /**
     * Runs after ButterKnife.bind because both branches write to bound views. The promotion extra
     * is required: if it is absent, fromJson yields null and the getType call throws.
     */
    private void getPromotion() {
        String jsonPromo = getIntent().getStringExtra(PROMOTION_EXTRA);
        mPromotion = new Gson().fromJson(jsonPromo, PromotionDTO.class);
        String type = mPromotion.getType();
        // Only the type REWARD changes the action bar title; any other type keeps the default
        // title.
        if (type.equals("REWARD")) {
            getSupportActionBar().setTitle(R.string.rewards_title);
        }
        mCode = getIntent().getStringExtra(CODE_EXTRA);
        mLogo = getIntent().getStringExtra(LOGO_EXTRA);
        // A null code and an empty code both count as no code, which chooses the id-and-timer
        // layout instead of the QR.
        if (mCode == null || mCode.equals("")) {
            setNonCodeUI();
        }
        else {
            setCodeUI();
        }
    }

    private void setNonCodeUI() {
        mNoQrLayout.setVisibility(View.VISIBLE);
        mMessageTextView.setText(R.string.promotion_show_screen);
        mPromoIdTextView.setText(mPromotion.getId());
        mNameTextView.setText(mPromotion.getTitle());
        startTimer();
        mQrText.setVisibility(View.GONE);
        // Pressing scales the view up by half and releasing restores it; every touch event is
        // consumed, including moves.
        mProgressView.setOnTouchListener((view, motionEvent) -> {
            switch(motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mProgressView.setScaleX(1.5f);
                    mProgressView.setScaleY(1.5f);
                    return true;
                case MotionEvent.ACTION_UP:
                    mProgressView.setScaleX(1f);
                    mProgressView.setScaleY(1f);
                    return true;
            }
            return true;
        });
        // When there is a logo URL, the image loaded by Picasso replaces the progress view and
        // spins; otherwise the progress view stays visible.
        if (mLogo != null && !mLogo.equals("")) {
            mImageLogo.setVisibility(View.VISIBLE);
            animateProgress();
            mProgressView.setVisibility(View.GONE);
            Picasso.with(this).load(mLogo).into(mImageLogo);
            mImageLogo.setOnTouchListener((view, motionEvent) -> {
                switch(motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mImageLogo.setScaleX(1.5f);
                        mImageLogo.setScaleY(1.5f);
                        return true;
                    case MotionEvent.ACTION_UP:
                        mImageLogo.setScaleX(1f);
                        mImageLogo.setScaleY(1f);
                        return true;
                }
                return true;
            });
        }
        else {
            mImageLogo.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        }
    }

    private void startTimer() {
        // Counts down 600000 ms, which is ten minutes, with a tick every 1000 ms; onFinish does
        // nothing, so the last value shown stays on screen.
        mCountDownTimer = new CountDownTimer(600000, 1000) {
            @Override
            public void onTick(long timeLeft) {
                // timeLeft is split into minutes and seconds by integer division. For example,
                // 125000 ms gives 2 minutes and 5 seconds, shown as 2:05 because seconds under 10
                // get a leading zero.
                long minutes = Math.round(timeLeft / 60000);
                long seconds = Math.round((timeLeft % 60000) / 1000);
                if (seconds > 9) mTimer.setText(minutes + ":" + seconds);
                else mTimer.setText(minutes + ":" + "0" +seconds);
            }

            @Override
            public void onFinish() {
                // Do nothing.
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Rotates mImageLogo about its Y axis to 360 degrees over 1500 ms with ease-in-out. The
     * REVERSE repeat mode then turns it back, and this repeats forever.
     */
    private void animateProgress() {
        PropertyValuesHolder rotationHolder1 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, 360);
        PropertyValuesHolder rotationHolder2 = PropertyValuesHolder.ofFloat(View.ROTATION_Y, -60);

        ObjectAnimator forwardAnimator = ObjectAnimator.ofPropertyValuesHolder(mImageLogo, rotationHolder1);
        forwardAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        forwardAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        forwardAnimator.setRepeatCount(ValueAnimator.INFINITE);
        forwardAnimator.setDuration(1500);

        ObjectAnimator reverseAnimator = ObjectAnimator.ofPropertyValuesHolder(mImageLogo, rotationHolder2);
        reverseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        reverseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        reverseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        reverseAnimator.setDuration(500);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(forwardAnimator);
        mAnimatorSet.start();
    }

    /**
     * Hides the id-and-timer layout and shows the code twice: as a QR bitmap from
     * QrUtils.encodeText and as plain text.
     */
    private void setCodeUI() {
        mNoQrLayout.setVisibility(View.GONE);
        mMessageTextView.setText(R.string.promotion_show_qr);
        mQrImageView.setVisibility(View.VISIBLE);
        mQrImageView.setImageBitmap(QrUtils.encodeText(mCode));
        mQrText.setVisibility(View.VISIBLE);
        mQrText.setText(mCode);
    }

    @OnClick(R.id.close_button)
    void close() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back is swallowed, so the close button is the screen's own exit and always returns
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        //do not allow the user to go back
    }

    /**
     * This screen has no presenter, so this returns null and the two init hooks below do nothing.
     */
    @Override
    Presenter getPresenter() {
        return null;
    }

    @Override
    void initPresenter() {
    }

    @Override
    void initInjector() {
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        super.onDestroy();
    }
}
