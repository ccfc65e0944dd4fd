/*
 * Shows a single-choice list of resource names in an alert dialog and reports the chosen resource
 * to its parent. newInstance stores the parent type, a title resource id and the resources as a
 * JSON string in the fragment arguments; onCreateDialog decodes them back into a list and builds
 * the dialog. Tapping an item records it. The positive button passes that resource, or the first
 * one if none was tapped, to the activity or target fragment, which must implement
 * ResourceSelectionListener.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.ResourceDTO;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * AlertDialog containing a list of resources to select one
 */
public class ResourceSelectionDialog extends DialogFragment {

    public interface ResourceSelectionListener {

        void onResourceSelected(ResourceDTO selectedResource);
    }

    private static final String ARG_TYPE = "type";
    private static final String EXTRA_RESOURCES = "extra.resources";
    private static final String EXTRA_TITLE = "extra.title";

    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private int mType;
    private List<ResourceDTO> mResources;
    private ResourceDTO mSelectedResource;

    public static ResourceSelectionDialog newInstance(int type, int title, List<ResourceDTO> resources) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);

        Gson gson = new Gson();
        // Serialising to JSON lets the whole list travel in the arguments Bundle as one string.
        args.putString(EXTRA_RESOURCES, gson.toJson(resources));
        args.putInt(EXTRA_TITLE, title);

        ResourceSelectionDialog fragment = new ResourceSelectionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mType = getArguments().getInt(ARG_TYPE);
        // The TypeToken keeps the generic element type, so Gson builds ResourceDTO objects rather
        // than generic maps.
        Type type = new TypeToken<ArrayList<ResourceDTO>>() {}.getType();
        mResources = new Gson().fromJson(getArguments().getString(EXTRA_RESOURCES), type);

        // Item 0 is shown checked from the start, which is why sendResult falls back to the first
        // resource when no click was recorded.
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(getArguments().getInt(EXTRA_TITLE)))
                .setPositiveButton(
                        R.string.delivery_continue,
                        (dialog, which) -> sendResult())
                .setNegativeButton(R.string.delivery_cancel, null)
                .setSingleChoiceItems(
                        getNames(),
                        0,
                        (dialog, which) -> mSelectedResource = mResources.get(which))
                .create();
    }

    /**
     * Names are returned in list order, so a click index from the dialog maps straight back to
     * mResources.
     */
    private String[] getNames() {

        List<String> resourceNames = new ArrayList<>();

        for (ResourceDTO resource : mResources) {
            resourceNames.add(resource.getName());
        }

        return resourceNames.toArray(new String[0]);
    }

    private void sendResult() {

        if (mSelectedResource == null) {
            // The first resource is selected by default
            mSelectedResource = mResources.get(0);
        }

        // Any type other than PARENT_TYPE_ACTIVITY, not just PARENT_TYPE_FRAGMENT, sends the
        // result to the target fragment set by the caller.
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((ResourceSelectionListener) getActivity()).onResourceSelected(mSelectedResource);
        } else {
            ((ResourceSelectionListener) getTargetFragment()).onResourceSelected(mSelectedResource);
        }
    }
}
