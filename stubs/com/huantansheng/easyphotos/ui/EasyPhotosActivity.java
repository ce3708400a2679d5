// Stand-in for the EasyPhotos album library: its picker screen. Lists the MediaStore images in a grid
// (thumbnails through the given image engine), lets the user tick up to the count, then confirm or cancel.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    private final ArrayList<Photo> photos = new ArrayList<>();
    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();
    private final GridAdapter adapter = new GridAdapter();
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the images of MediaStore's external image collection fill one grid, newest first;
        // there are no album folders, no camera entry and no preview screen, all of which the
        // EasyPhotos picker offers.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                photos.add(new Photo(c.getString(1)));
                uris.add(ContentUris.withAppendedId(images, c.getLong(0)));
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = button(android.R.id.button2, "取消");
        cancel.setOnClickListener(v -> onBackPressed());
        done = button(android.R.id.button1, "");
        done.setOnClickListener(v -> {
            // The original-image flag passed here is always false, whereas the EasyPhotos picker
            // can offer an original-image switch whose state it reports in that argument.
            EasyPhotos.callback.onResult(new ArrayList<>(picked), false);
            finish();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, 140, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, 140, 1));
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(photos.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private TextView button(int id, String text) {
        TextView b = new TextView(this);
        b.setId(id);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(id == android.R.id.button1 ? 0xFF2E7D32 : 0xFF616161);
        return b;
    }

    private void toggle(Photo photo) {
        if (!picked.remove(photo)) {
            if (picked.size() >= EasyPhotos.maxCount) {
                Toast.makeText(this, "最多选择" + EasyPhotos.maxCount + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            picked.add(photo);
        }
        showCount();
        adapter.notifyDataSetChanged();
    }

    private void showCount() {
        done.setText("完成(" + picked.size() + "/" + EasyPhotos.maxCount + ")");
    }

    @Override
    public void onBackPressed() {
        EasyPhotos.callback.onCancel();
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(EasyPhotosActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                ImageView image = new ImageView(EasyPhotosActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                TextView tick = new TextView(EasyPhotosActivity.this);
                tick.setTextColor(Color.WHITE);
                tick.setBackgroundColor(0xFF2E7D32);
                cell.addView(tick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
            }
            EasyPhotos.engine.loadPhoto(EasyPhotosActivity.this, uris.get(position), (ImageView) cell.getChildAt(0));
            int order = picked.indexOf(photos.get(position));
            TextView tick = (TextView) cell.getChildAt(1);
            tick.setText(" " + (order + 1) + " ");
            tick.setVisibility(order < 0 ? View.GONE : View.VISIBLE);
            return cell;
        }
    }
}
