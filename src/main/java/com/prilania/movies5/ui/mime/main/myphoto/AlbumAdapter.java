/*
 * Binds each path string in the list to the iv_img view of the rec_item_img layout, loading it
 * with Glide. Item clicks are set through the base class's setOnItemClickLitener, as
 * PublicActivity.showAlbum does.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lhzyty.dbxqtp.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * A grid of photos (rec_item_img), given by their file paths.
 */
public class AlbumAdapter extends BaseRecylerAdapter<String> {

    public AlbumAdapter(Context context, List<String> list) {
        super(context, list, R.layout.rec_item_img);
    }

    @Override
    protected void convert(BaseRecylerHolder holder, String item, int position) {
        // Glide loads straight from the path string; into() on a recycled ImageView replaces the
        // request made earlier for that view.
        Glide.with(context).load(item).into((ImageView) holder.getView(R.id.iv_img));
    }
}
