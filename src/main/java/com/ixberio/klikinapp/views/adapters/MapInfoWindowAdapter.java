/*
 * Fills map marker info windows with the name and short description of the commerce each marker
 * stands for. One view is inflated in the constructor and refilled on every getInfoContents call.
 * The commerce comes from a marker-to-commerce map, which setMap extends by merging a new batch of
 * markers into an existing map and then adopting that map.
 */
package com.ixberio.klikinapp.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.Map;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View mView;
    private Map<Marker, CommerceDTO> mMarkerCommerceDTOMap;
    private Context mContext;

    public MapInfoWindowAdapter(Activity context, Map<Marker, CommerceDTO> markerCommerceDTOMap) {
        mContext = context;
        mView = context.getLayoutInflater()
                       .inflate(R.layout.adapter_map_infoview, null);
        mMarkerCommerceDTOMap = markerCommerceDTOMap;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default window frame, so the map then asks getInfoContents for
        // its contents.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        TextView name = mView.findViewById(R.id.name);
        TextView description = mView.findViewById(R.id.description);
        // Every marker shown needs an entry here; otherwise commerceDTO is null and the next line
        // throws.
        CommerceDTO commerceDTO = mMarkerCommerceDTOMap.get(marker);
        name.setText(commerceDTO.getName());
        description.setText(commerceDTO.getShortDescription());
        return mView;
    }

    public void setMap(Map<Marker, CommerceDTO> oldMarkerCommerceDTOMap, Map<Marker, CommerceDTO> newMarkerCommerceDTOMap) {
        // Changes the caller's old map in place; for a marker present in both maps, the new
        // commerce replaces the old one.
        oldMarkerCommerceDTOMap.putAll(newMarkerCommerceDTOMap);
        mMarkerCommerceDTOMap = oldMarkerCommerceDTOMap;
    }
}
