/*
 * Public album screen plus the album helpers that the private screen also uses. album() maps a
 * name to a folder under the app's internal files directory and creates it. showAlbum lists that
 * folder newest first in a three-column AlbumAdapter grid and opens PhotoShowActivity with the
 * tapped path. Each screen rebuilds its list in onResume, so files added, moved or deleted
 * elsewhere show up on return.
 */
package com.prilania.movies5.ui.mime.main.myphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.databinding.ActivityPublicBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The public album: the photos kept in the app's "public" folder, newest first; a tap shows one.
 */
public class PublicActivity extends WrapperBaseActivity<ActivityPublicBinding, BasePresenter> {
    /**
     * Folder names; PhotoShowActivity also compares PRIVATE with a file's parent folder name.
     */
    public static final String PUBLIC = "public";
    public static final String PRIVATE = "private";

    /** The album's folder in the app's storage (created). */
    public static File album(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        // The mkdirs result is not checked, since a folder that already exists is fine.
        dir.mkdirs();
        return dir;
    }

    /** Lists the album in a grid; a tap opens the photo in PhotoShowActivity. */
    static void showAlbum(AppCompatActivity activity, RecyclerView recyclerView, String name) {
        File[] files = album(activity, name).listFiles();
        // Sorted by modification time, descending: a file modified later sorts before one modified
        // earlier.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        AlbumAdapter adapter = new AlbumAdapter(activity, paths);
        // The item is cast to String, the adapter's item type, and passed on as the "path" extra.
        adapter.setOnItemClickLitener((view, pos, item) -> activity.startActivity(
                new Intent(activity, PhotoShowActivity.class).putExtra("path", (String) item)));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_public);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.album_public));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAlbum(this, binding.recyclerView, PUBLIC);
    }
}
