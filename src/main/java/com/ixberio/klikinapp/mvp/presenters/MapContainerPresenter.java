/*
 * Turns search box actions into event-bus posts. A submitted query closes the keyboard and posts a
 * CommercesSearchEvent, and emptying the box posts a CommercesSearchResetEvent; MapPresenter
 * listens for both and reloads the map.
 */
package com.ixberio.klikinapp.mvp.presenters;

import androidx.appcompat.widget.SearchView;

import com.ixberio.klikinapp.model.events.CommercesSearchEvent;
import com.ixberio.klikinapp.model.events.CommercesSearchResetEvent;
import com.ixberio.klikinapp.mvp.views.MapContainerView;
import com.ixberio.klikinapp.mvp.views.View;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class MapContainerPresenter extends BasePresenter implements SearchView.OnQueryTextListener {

    MapContainerView mView;
    private String mQuery;

    @Inject
    public MapContainerPresenter() {
    }

    @Override
    public void attachView(View v) {
        mView = (MapContainerView) v;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mQuery = query;
        mView.closeKeyboardAfterSearching();
        search();
        // Returning true marks the submit as handled, so SearchView runs no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Only a fully emptied box posts anything; other edits return false and wait for submit.
        if (s.equals("")) {
            mQuery = "";
            EventBus.getDefault().post(new CommercesSearchResetEvent(null));
        }
        return false;
    }

    private void search() {
        EventBus.getDefault().post(new CommercesSearchEvent(mQuery, null));
    }
}
