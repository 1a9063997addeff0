/*
 * Displays one image file whose path comes in the "path" extra, and offers three actions on it:
 * delete the file and close, share it through a FileProvider content Uri, or save a copy.
 * saveToGallery copies the file into the statusDownloder folder on external storage with
 * RestoreVideo.copyFile, then decodes the copy and inserts it into the system image store.
 */
package com.ixrovio.save_pic_and_video.status_downloader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.clans.fab.FloatingActionButton;

import java.io.File;
import java.io.IOException;

public class ImageViewActivity extends AppCompatActivity {

    ImageView imageView;
    FloatingActionButton saveButton , shareButton , deleteButton;


    /**
     * Static, so it takes any context; the save button passes the application context.
     */
    public static void saveToGallery(Context context, String path) {

        File from = new File(path);

        String file = from.getName();
        // The copy keeps the source's file name, e.g. /a/b/pic.jpg becomes <external
        // storage>/statusDownloder/pic.jpg. copyFile creates the folder if needed and overwrites a
        // file with the same name.
        String to = Environment.getExternalStorageDirectory().getAbsolutePath() + "/statusDownloder/"+ file;
        File destination = new File(to);
        try {
            RestoreVideo.copyFile(from, destination);
            Toast.makeText(context, "Status downloaded in statusDownloder folder", Toast.LENGTH_LONG).show();
            // The decode reads the copied file at the destination, so the copy must finish first.
            // On IOException nothing is added and the failure is shown.
            MediaStore.Images.Media.insertImage(context.getApplicationContext().getContentResolver(),
                    BitmapFactory.decodeFile(to), "", "");
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, lays the content out behind the system bars, keeping the
            // layout stable when the bars show or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        imageView = findViewById(R.id.detail_imageViews);
        String imagePath = getIntent().getStringExtra("path");
        // decodeFile returns null for a missing or unreadable path, which leaves the view blank.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        imageView.setImageBitmap(bitmap);
        saveButton = findViewById(R.id.material_design_floating_action_menu_item2);
        shareButton = findViewById(R.id.shareimage);
        deleteButton = findViewById(R.id.delimage);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File from = new File(imagePath);
                // The activity finishes whether or not the delete succeeded; the toast reports
                // which.
                boolean deleted = from.delete();
                Toast.makeText(getBaseContext(), deleted ? "file is deleted" : "Failed to delete", Toast.LENGTH_SHORT).show();
                finish();


            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File from = new File(imagePath );
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The authority must match a provider declared for this app, and the file must lie
                // under that provider's configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(ImageViewActivity.this, "com.ixrovio.save_pic_and_video.status_downloader.provider", from);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share image using"));

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToGallery(getApplicationContext(),imagePath );
            }
        });

    }

}
