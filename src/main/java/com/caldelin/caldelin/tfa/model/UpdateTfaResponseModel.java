package com.caldelin.caldelin.tfa.model;

/**
 * Reply of a completed two-factor change (update-type and its verify calls). The callers only pass
 * it on; none of them reads a field of it.
 */
public class UpdateTfaResponseModel {
}
