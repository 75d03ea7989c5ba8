/*
 * Stand-in for EasyImage 3 (pl.aprilapps:easyimage, not served by the registries): where a picked
 * file came from.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    DOCUMENTS
}
