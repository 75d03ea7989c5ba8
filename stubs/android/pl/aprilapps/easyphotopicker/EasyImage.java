/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries), with only the
 * members the app calls: openChooser starts the system picker for an image (ACTION_GET_CONTENT in a
 * chooser) and handleActivityResult copies the picked content into the cache folder and hands the
 * file back. The camera is not offered.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    static final int RequestCodeChooser = 7459;

    private final String folderName;
    private final boolean allowMultiple;

    private EasyImage(Builder builder) {
        this.folderName = builder.folderName;
        this.allowMultiple = builder.allowMultiple;
    }

    public void openChooser(Fragment fragment) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(Intent.createChooser(pick, ""), RequestCodeChooser);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != RequestCodeChooser) return;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            callbacks.onCanceled(MediaSource.DOCUMENTS);
            return;
        }
        Uri uri = data.getData();
        try {
            File dir = new File(activity.getCacheDir(), folderName);
            dir.mkdirs();
            String name = uri.getLastPathSegment() == null ? "image" : new File(uri.getLastPathSegment()).getName();
            File file = new File(dir, System.currentTimeMillis() + "_" + name);
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, MediaSource.DOCUMENTS);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, MediaSource.DOCUMENTS);
        }
    }

    public static class Builder {
        private String folderName;
        private boolean allowMultiple;

        /** The chooser type and the public-gallery copy are accepted; the camera is not offered. */
        public Builder(Context context) {
        }

        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
