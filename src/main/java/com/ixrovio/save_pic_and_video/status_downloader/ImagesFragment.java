/*
 * Scans the WhatsApp status folder for images, shows them as a grid of 200x200 thumbnails, and
 * opens ImageViewActivity with the tapped file's path. statusFiles is the shared folder scan,
 * which videostatus also calls with its own ending. onCreateView stores the grid, and onResume
 * then rereads the folder and puts a fresh adapter and click listener on it.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends Fragment {
    private GridView grid;

    /**
     * The files in WhatsApp/Media/.Statuses whose names end with one of the endings. An absent
     * folder gives an empty list.
     */
    static List<File> statusFiles(String... endings) {
        List<File> found = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        // listFiles gives null when the folder is absent or unreadable, hence the check; the order
        // of the result is whatever listFiles returns, not sorted.
        if (files != null) {
            for (File file : files) {
                for (String ending : endings) {
                    // Names are lowercased before matching, so "A.JPG" matches ".jpg", but an
                    // ending given in uppercase would never match; with overlapping endings a file
                    // is added once per ending it matches.
                    if (file.getName().toLowerCase().endsWith(ending)) {
                        found.add(file);
                    }
                }
            }
        }
        return found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = (GridView) inflater.inflate(R.layout.fragment_images, container, false);
        return grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The folder is read on every resume, so a status deleted in the viewer leaves the grid.
        final List<File> images = statusFiles(".jpg", ".jpeg", ".png");
        // The adapter and the click listener both capture the same images list, so a position
        // indexes the same file in each.
        grid.setAdapter(new ArrayAdapter<File>(requireContext(), R.layout.item_image, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused through convertView, but the full file is decoded again and
                // scaled down on every getView call.
                ImageView view = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_image, parent, false));
                view.setImageBitmap(ThumbnailUtils.extractThumbnail(
                        BitmapFactory.decodeFile(images.get(position).getAbsolutePath()), 200, 200));
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ImageViewActivity.class);
                // The viewer receives the file as an absolute path under the "path" extra, the key
                // StatusScreensTest also uses to start it.
                intent.putExtra("path", images.get(position).getAbsolutePath());
                startActivity(intent);
            }
        });
    }
}
