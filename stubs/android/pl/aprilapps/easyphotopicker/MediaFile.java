/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries): a picked file,
 * copied into the app's cache.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
