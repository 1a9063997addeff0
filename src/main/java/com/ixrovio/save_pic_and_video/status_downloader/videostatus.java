/*
 * Lists the .mp4 status files, each row showing a video thumbnail and the file name, and opens
 * RestoreVideo with the tapped file's path. The folder is read once in onCreate, so unlike the
 * image grid, which rereads it on every resume, this list does not change while the activity stays
 * alive.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.List;

public class videostatus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videostatus);

        // Only ".mp4" matches, after lowercasing, so other video formats are left out; an absent
        // folder gives an empty list and an empty screen.
        final List<File> videos = ImagesFragment.statusFiles(".mp4");
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<File>(this, R.layout.item_video, videos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are reused through convertView, but the thumbnail is extracted from the
                // video file again on every getView call.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_video, parent, false);
                File video = videos.get(position);
                ((ImageView) row.findViewById(R.id.thumbnail)).setImageBitmap(ThumbnailUtils.createVideoThumbnail(
                        video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND));
                ((TextView) row.findViewById(R.id.name)).setText(video.getName());
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(videostatus.this, RestoreVideo.class);
                // This screen uses the key "videopath", while the image viewer and VideoPlayer
                // take "path"; RestoreVideo must read this exact key.
                intent.putExtra("videopath", videos.get(position).getAbsolutePath());
                startActivity(intent);
            }
        });
    }
}
