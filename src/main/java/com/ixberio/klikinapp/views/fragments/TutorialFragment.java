/*
 * Shows one tutorial page under a presenter. newInstance stores the page position in the
 * arguments. initInjector fills mPresenter through a Dagger component built from the host activity
 * and the application's component. initPresenter attaches this view and passes the position on.
 * The presenter then drives the page through setTitle, setText, setImage and showButton, which
 * write resource ids into the bound views, and the button finishes the host activity.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.TutorialPresenter;
import com.ixberio.klikinapp.mvp.views.TutorialView;

import javax.inject.Inject;

/**
 * One page of the tutorial; the last page shows the button that closes it.
 */
public class TutorialFragment extends BaseFragment implements TutorialView {

    /**
     * Key under which newInstance stores the position and initPresenter reads it back.
     */
    private static final String POSITION_ARG = "arg.position";

    @Inject
    TutorialPresenter mPresenter;

    @BindView(R.id.tutorial_image_view)
    ImageView mImageView;

    @BindView(R.id.tutorial_title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.tutorial_text_view)
    TextView mTextView;

    @BindView(R.id.tutorial_button)
    Button mButton;

    /**
     * Use this rather than the plain constructor, because initPresenter reads the arguments that
     * this factory sets.
     */
    public static TutorialFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(POSITION_ARG, position);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        // The cast requires the host activity's application to be an IxberioApplication; a new
        // component is built for each fragment instance.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // A missing position falls back to 0. setPage is called only after the view is attached
        // and onCreate has run.
        mPresenter.setPage(getArguments().getInt(POSITION_ARG, 0));
    }

    @Override
    TutorialPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_tutorial;
    }

    /**
     * These setters receive resource ids, not text: TextView.setText(int) and setImageResource
     * look the id up in the app's resources.
     */
    @Override
    public void setTitle(int title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void setText(int text) {
        mTextView.setText(text);
    }

    @Override
    public void setImage(int image) {
        mImageView.setImageResource(image);
    }

    @Override
    public void showButton() {
        mButton.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the whole host activity, not just this page.
     */
    @OnClick(R.id.tutorial_button)
    void onButtonClicked() {
        getActivity().finish();
    }
}
