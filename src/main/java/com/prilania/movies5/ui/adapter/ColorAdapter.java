/*
 * Each bound row paints its colour int into the v_color view. The whole row gets either the
 * selected colour or a transparent background, depending on whether its position equals
 * selectedIndex.
 */
package com.prilania.movies5.ui.adapter;

import android.content.Context;

import com.lhzyty.dbxqtp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/** Colour swatches (layout_color_item); the selected one is framed. */
public class ColorAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * -1 matches no position, so nothing is framed until an index is set.
     */
    private int selectedIndex = -1;

    public ColorAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only stores the index; rows change only when they are rebound, so the caller must refresh
     * the adapter afterwards.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(BaseRecylerHolder holder, Integer item, int position) {
        holder.getView(R.id.v_color).setBackgroundColor(item);
        holder.itemView.setBackgroundResource(position == selectedIndex ? R.color.color_item_selected : android.R.color.transparent);
    }
}
