/*
 * Adapts a list of OptionDTO choices for a spinner. getView draws the closed spinner as the given
 * title above the option's name and surcharge. getDropDownView draws each entry of the open list
 * with the same text and a check mark. Both inflate a new row on every call and cast the context
 * to an Activity.
 */
package com.ixberio.klikinapp.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.CurrencyConverter;
import com.ixberio.klikinapp.model.entities.OptionDTO;

import java.util.List;

public class OptionArrayAdapter extends ArrayAdapter<OptionDTO> {

    private List<OptionDTO> mList;
    private Context mContext;
    private String mTitle;

    /**
     * getView rebinds these fields on each call, so they refer to the row it inflated most
     * recently.
     */
    @BindView(R.id.option_adapter_header) TextView mHeaderTextView;
    @BindView(R.id.option_adapter_message) TextView mMessageTextView;

    public OptionArrayAdapter(Context context, int resource, List<OptionDTO> objects, String title) {
        super(context, resource, objects);
        this.mContext = context;
        this.mList = objects;
        this.mTitle = title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.adapter_spinner_option, parent, false);
        ButterKnife.bind(this, rowView);

        mMessageTextView.setText(mList.get(position).getName()
                + " (+"
                + String.format("%.2f", mList.get(position).getPrice() * CurrencyConverter.DEFAULT)
                + ")");
        mHeaderTextView.setText(mTitle);

        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View rowView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        CheckedTextView checkedTextView = (CheckedTextView) rowView.findViewById(android.R.id.text1);

        checkedTextView.setText(mList.get(position).getName()
                + " (+"
                + String.format("%.2f", mList.get(position).getPrice() * CurrencyConverter.DEFAULT)
                + ")");
        // The check mark follows the parent's checked state only when the parent is an
        // AbsListView; any other parent leaves it unchecked.
        checkedTextView.setChecked(parent instanceof AbsListView
                && ((AbsListView) parent).isItemChecked(position));
        return rowView;
    }

}
