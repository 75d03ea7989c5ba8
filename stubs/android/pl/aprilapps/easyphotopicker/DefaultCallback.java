/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries): the result
 * callback; error and cancel do nothing unless overridden.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    public void onCanceled(MediaSource source) {
    }
}
