/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries): a picked file,
 * copied into the app's cache.
 */
package pl.aprilapps.easyphotopicker;

import android.net.Uri;

import java.io.File;

public class MediaFile {
    private final Uri uri;
    private final File file;

    public MediaFile(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
