/*
 * Binds each AppModel to a row from item_aadhar_card: the model's image is used as a drawable
 * resource id for the icon, and its app name becomes the label. getView reuses recycled rows, so
 * scrolling does not inflate a new view per item.
 */
package com.renvania.download.aadharapp.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvania.download.aadharapp.Model.AppModel;
import com.renvania.download.aadharapp.R;

import java.util.ArrayList;

/**
 * One row per AppModel: its icon and its name.
 */
public class AadharCardListAdpter extends ArrayAdapter<AppModel> {

    public AadharCardListAdpter(Context context, ArrayList<AppModel> list) {
        super(context, R.layout.item_aadhar_card, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means the ListView has no row to recycle. Passing false for
        // attachToRoot leaves it to the ListView to add the inflated row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_aadhar_card, parent, false);
        }
        // getImg must return a valid drawable resource id, because setImageResource takes ids and
        // not paths.
        AppModel appModel = getItem(position);
        ((ImageView) convertView.findViewById(R.id.img_icon)).setImageResource(appModel.getImg());
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(appModel.getAppName());
        return convertView;
    }
}
