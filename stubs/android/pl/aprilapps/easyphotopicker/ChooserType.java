/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries): the chooser
 * kinds the app names.
 */
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_DOCUMENTS
}
