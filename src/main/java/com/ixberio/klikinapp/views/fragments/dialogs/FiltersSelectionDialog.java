/*
 * Lets the user tick any of four fixed categories and returns the codes of the ticked ones to a
 * listener. newInstance stores the parent kind and the earlier selection of codes as JSON.
 * onCreateDialog builds localized labels and a parallel list of codes in the same order. It
 * pre-ticks and pre-selects the codes found in the earlier selection and keeps mSelected updated
 * on each toggle. Apply sends mSelected to the activity or target fragment chosen by the parent
 * kind.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FiltersSelectionDialog extends DialogFragment {

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private final static String ARG_TYPE = "arg.type";
    private final static String ARG_ALREADY_SELECTED = "arg.selected";

    private List<String> mList;
    private List<String> mSelected;
    private List<String> mAlreadySelected;

    private int mType;

    public static FiltersSelectionDialog newInstance(int type, List<String> alreadySelected) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putString(ARG_ALREADY_SELECTED, new Gson().toJson(alreadySelected));

        FiltersSelectionDialog fragment = new FiltersSelectionDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mType = getArguments().getInt(ARG_TYPE);

        Type listType = new TypeToken<ArrayList<String>>(){}.getType();
        // When the stored JSON is null, Gson yields null here. getChecked then returns null, and
        // every box starts unticked with mSelected empty.
        mAlreadySelected = new Gson().fromJson(getArguments().getString(ARG_ALREADY_SELECTED),
                listType);

        // Label i must describe the code at index i of mList, because the toggle callback maps a
        // row index straight into mList.
        String[] items = new String[4];
        items[0] = new Category("BEAUTY").getLocaleValue(getContext());
        items[1] = new Category("SHOPPING").getLocaleValue(getContext());
        items[2] = new Category("LEISURE").getLocaleValue(getContext());
        items[3] = new Category("FOOD").getLocaleValue(getContext());

        // mList holds the codes that are sent back, while items holds only the text shown to the
        // user.
        mList = new ArrayList<>();
        mList.add("BEAUTY");
        mList.add("SHOPPING");
        mList.add("LEISURE");
        mList.add("FOOD");

        // mSelected must exist before getChecked runs, because getChecked adds the pre-ticked
        // codes to it.
        mSelected = new ArrayList<>();

        boolean[] checked = getChecked();

        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.filter_categories))
                .setPositiveButton(R.string.apply, (dialogInterface, i) -> sendResult())
                .setNegativeButton(R.string.delivery_cancel, null)
                .setMultiChoiceItems(items, checked, (dialog, i, isChecked) -> {
                    if (isChecked)
                        addCategory(mList.get(i));
                    else
                        removeCategory(mList.get(i));
                })
                .create();
    }

    /**
     * Each code in mList that appears in the earlier selection is ticked and added to mSelected.
     * For example, an earlier selection of FOOD alone ticks only index 3 and leaves mSelected
     * holding FOOD.
     */
    private boolean[] getChecked() {
        if (mAlreadySelected != null) {
            boolean[] checked = new boolean[6];
            for (int i = 0; i < mList.size(); i++) {
                checked[i] = mAlreadySelected.contains(mList.get(i));
                if (checked[i]) {
                    addCategory(mList.get(i));
                }
            }
            return checked;
        }

        return null;
    }

    private void addCategory(String category) {
        mSelected.add(category);
    }

    private void removeCategory(String category) {
        mSelected.remove(category);
    }

    /**
     * PARENT_TYPE_ACTIVITY goes to the activity, and any other type value goes to the target
     * fragment. Both receive the dialog's own mSelected list.
     */
    private void sendResult() {
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((FiltersSelectionListener) getActivity()).onCategoriesSelected(mSelected);
        } else {
            ((FiltersSelectionListener) getTargetFragment()).onCategoriesSelected(mSelected);
        }
    }

    public interface FiltersSelectionListener {

        void onCategoriesSelected(List<String> selected);

    }

}
