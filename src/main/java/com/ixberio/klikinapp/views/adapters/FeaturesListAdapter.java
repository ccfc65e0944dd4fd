/*
 * Lists a commerce's features as text rows, one row per feature code string. RecyclerView creates
 * rows through onCreateViewHolder, and onBindViewHolder passes the string at that position to
 * FeatureHolder. The holder turns the string into localized text through CommerceFeature and the
 * adapter's context.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.CommerceFeature;

import java.util.List;

public class FeaturesListAdapter extends RecyclerView.Adapter<FeaturesListAdapter.FeatureHolder> {

    private Context mContext;
    private List<String> mFeatures;

    public FeaturesListAdapter(Context context, List<String> features) {
        mContext = context;
        mFeatures = features;
    }

    @Override
    public FeatureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.adapter_feature, parent, false);

        return new FeatureHolder(view);
    }

    @Override
    public void onBindViewHolder(FeatureHolder holder, int position) {
        String feature = mFeatures.get(position);
        holder.bindFeature(feature);
    }

    @Override
    public int getItemCount() {
        return mFeatures.size();
    }

    /**
     * Swaps the backing list without notifying RecyclerView; the caller must call a notify method
     * before the new features appear.
     */
    public void setFeatures(List<String> features) {
        mFeatures = features;
    }

    protected class FeatureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feature_text_view) TextView mFeatureTextView;
        private String mFeature;

        public FeatureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindFeature(String feature) {
            mFeature = feature;
            // Each bind builds a new CommerceFeature from the raw string, and getLocaleValue
            // resolves its display text with the adapter's context.
            CommerceFeature commerceFeature = new CommerceFeature(feature);
            mFeatureTextView.setText(commerceFeature.getLocaleValue(mContext));
        }
    }
}
