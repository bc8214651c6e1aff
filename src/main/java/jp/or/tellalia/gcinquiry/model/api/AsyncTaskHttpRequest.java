/*
 * Execute the task with one Uri.Builder. doInBackground fetches and decodes the image on a worker
 * thread, and onPostExecute sets it on the main thread. The view reference is held until the task
 * ends.
 */
package jp.or.tellalia.gcinquiry.model.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the main thread and shows it in the given view.
 */
public class AsyncTaskHttpRequest extends AsyncTask<Uri.Builder, Void, Bitmap> {

    private final ImageView imageView;

    public AsyncTaskHttpRequest(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Uri.Builder... builders) {
        // Only the first builder is read, and try-with-resources closes the stream. decodeStream
        // returns null for data it cannot decode.
        try (InputStream in = new URL(builders[0].build().toString()).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A failed download or decode leaves whatever image the view already shows.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
