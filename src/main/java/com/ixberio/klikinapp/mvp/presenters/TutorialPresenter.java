/*
 * Maps a tutorial page position to the title, text and image resources the view displays, and
 * reveals the view's button on the last page.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.mvp.views.TutorialView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class TutorialPresenter extends BasePresenter {

    private TutorialView mView;

    @Inject
    public TutorialPresenter() {
    }

    @Override
    public void attachView(View view) {
        this.mView = (TutorialView) view;
    }

    public void setPage(int position) {
        int titleRes;
        int textRes;
        int imageRes;
        // Positions 1 to 3 select pages two to four. Position 0, and any other value including
        // negatives or numbers above 3, falls back to the first page. For example, setPage(3)
        // shows the fourth page and calls showButton(), while setPage(5) shows the first page.
        switch (position) {
            case 1:
                titleRes = R.string.tutorial_title_2;
                textRes = R.string.tutorial_text_2;
                imageRes = R.drawable.tuto2;
                break;
            case 2:
                titleRes = R.string.tutorial_title_3;
                textRes = R.string.tutorial_text_3;
                imageRes = R.drawable.tuto3;
                break;
            case 3:
                titleRes = R.string.tutorial_title_4;
                textRes = R.string.tutorial_text_4;
                imageRes = R.drawable.tuto4;
                // showButton() is called only for position 3, and no branch here calls a matching
                // hide method.
                mView.showButton();
                break;
            default:
                titleRes = R.string.tutorial_title_1;
                textRes = R.string.tutorial_text_1;
                imageRes = R.drawable.tuto1;
                break;
        }

        // These calls sit after the switch, and every branch, the default included, assigns all
        // three resource ids before they are used.
        mView.setTitle(titleRes);
        mView.setText(textRes);
        mView.setImage(imageRes);
    }
}
