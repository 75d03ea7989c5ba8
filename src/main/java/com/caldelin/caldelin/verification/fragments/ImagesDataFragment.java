/*
 * Shows the state of one verification image and lets the user pick and upload a new one.
 * onCreateView reads the UserVerificationData argument, shows the current status, and fills the
 * guide text with the allowed size range. A tap on selectImage first checks storage permission,
 * then opens an EasyImage chooser. The chooser's result comes back in onActivityResult, which
 * checks the file size in kilobytes and shows a Glide preview. If the file is small enough, the
 * picked path goes into img3Uri and is uploaded through RetrofidSenderVX. The upload callbacks set
 * the status views, and a successful upload marks the model's image status as "processing".
 */
package com.caldelin.caldelin.verification.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.ErrorDialog;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.verification.model.verification.Status;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;

import java.io.File;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ImagesDataFragment extends Fragment {

    private CardView cardView;

    @BindView(R.id.imgState)
    ImageView imgState;

    @BindView(R.id.imgUpload)
    AppCompatImageView imgUpload;

    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.guideText)
    TextView guideTv;
    @BindView(R.id.guidImg)
    ImageView guideImgVw;

    /**
     * Shared between openChooseImageDialog and onActivityResult, because the chooser result must
     * be handled by an EasyImage built with the same settings.
     */
    EasyImage easyImage;
    /**
     * Path of the last picked file that passed the size check; set in onMediaFilesPicked and read
     * by sendImage.
     */
    String img3Uri;
    /**
     * Read from the arguments in onCreateView. It is also changed after a successful upload, so
     * later taps on selectImage see "processing" and do not open the chooser.
     */
    UserVerificationData userVerificationData;

    /**
     * The key "userVerifyData" must match the one read back in onCreateView.
     */
    public static Fragment getInstance(UserVerificationData userVerificationData) {
        Fragment fragment = new ImagesDataFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("userVerifyData", userVerificationData);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images_data, container, false);
        ButterKnife.bind(this, view);
        // This must run before initImages and setGuide, because both of them dereference the
        // model.
        userVerificationData = getArguments().getParcelable("userVerifyData");
        initImages();
        setGuide();
        return view;
    }

    void initImages() {
        // If the image was never uploaded, the tag keeps whatever text the layout gives it.
        if (userVerificationData.getVerificationImage().getUploaded())
            setTags(userVerificationData.getVerificationImage().getStatus().getValue(), tag);
    }

    private void setTags(String value, TextView tag) {
        // A null status becomes "", so none of the branches below match and the views are left as
        // they are. The comparison ignores case, so "Verified" takes the verified branch.
        String lowerCaseValue = value != null ? value.toLowerCase() : "";

        if (lowerCaseValue.equals("processing")) {
            tag.setText("در انتظار تایید");
            tag.setTextColor(getResources().getColor(R.color.yellow2));
            imgState.setImageResource(R.drawable.warning);
            imgState.setVisibility(View.VISIBLE);
            imgUpload.setVisibility(View.GONE);
        } else if (lowerCaseValue.equals("verified")) {
            tag.setText("تایید شده");
            tag.setTextColor(getResources().getColor(R.color.green));
            imgState.setImageResource(R.drawable.checked);
            imgState.setVisibility(View.VISIBLE);
            imgUpload.setVisibility(View.GONE);
        } else if (lowerCaseValue.equals("rejected")) {
            tag.setText("رد شده");
            tag.setTextColor(Color.RED);
            imgState.setVisibility(View.GONE);
            imgUpload.setVisibility(View.VISIBLE);
        }
    }

    public CardView getCardView() {
        return cardView;
    }

    @OnClick(R.id.selectImage)
    void onClick_selectImage() {
        if (checkStoragePermission()) {
            // The chooser opens only for an unverified user whose image status is null or,
            // ignoring case, "rejected". For example, a status of "Rejected" opens it, while
            // "processing" does nothing. When permission is missing, the request dialog is shown
            // and this tap is dropped.
            if (!userVerificationData.getIsVerified() && (userVerificationData.getVerificationImage().getStatus().getValue() == null || userVerificationData.getVerificationImage().getStatus().getValue().toLowerCase().equals("rejected")))
                openChooseImageDialog();
        }
    }

    void openChooseImageDialog() {

        // The chooser offers the camera and documents, does not copy images to the public gallery,
        // and returns a single file.
        easyImage = new EasyImage.Builder(getContext())
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName("Caldelin")
                .allowMultiple(false)
                .build();
        // The result comes back through onActivityResult, which uses the easyImage created
        // here, or builds an equivalent one if the fragment was recreated meanwhile.
        easyImage.openChooser(this);
    }

    void sendImage() {
        // img3Uri stays null until a file has passed the size check, so nothing is sent before
        // that.
        if (img3Uri != null)
            sendFile(img3Uri, tag);
    }

    void sendFile(String uri, TextView tag) {
        File file = new File(uri);
        new RetrofidSenderVX(getActivity(), new WebListenerString() {
            @Override
            public void onSuccess(String response, String requestName) {
                // Success shows the same views as the "processing" branch of setTags and updates
                // the model, so onClick_selectImage refuses any further picks.
                imgUpload.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                tag.setText("در انتظار تایید");
                tag.setTextColor(getResources().getColor(R.color.yellow2));
                Status status = new Status();
                status.setValue("processing");
                userVerificationData.getVerificationImage().setStatus(status);
            }

            @Override
            public void onFailure(String response, String requestName) {
                // Failure shows the upload icon again and the "not uploaded" text. The model
                // status is not changed.
                imgState.setVisibility(View.GONE);
                imgUpload.setVisibility(View.VISIBLE);
                tag.setText("آپلود نشده");
                tag.setTextColor(getResources().getColor(R.color.main_text_color));
            }
        }, true, true, "v4").updateProfileImage(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The state icon is shown while the result is handled; each callback below sets the two
        // views again.
        imgUpload.setVisibility(View.GONE);
        imgState.setVisibility(View.VISIBLE);

        // The settings must match those in openChooseImageDialog.
        if (easyImage == null)
            easyImage = new EasyImage.Builder(getContext())
                    .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                    .setCopyImagesToPublicGalleryFolder(false)
                    .setFolderName("Caldelin")
                    .allowMultiple(false)
                    .build();

        easyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Only the first entry is read, because the builder uses allowMultiple(false).
                File file = imageFiles[0].getFile();

                long fileLenInByte = file.length();
                // Integer division rounds down; for example, 2,500,000 bytes gives 2441 KB.
                long fileLenInKB = fileLenInByte / 1024;
                int limit = Integer.parseInt(String.valueOf(fileLenInKB));
                // The bound is strict: with a maximum of 2048, a 2047 KB file is accepted and a
                // 2048 KB file is rejected.
                if (limit < userVerificationData.getMaxNationalIdFileSize()) {
                    // The warning drawable is shown while Glide loads the preview. The path is
                    // stored before sendImage reads it.
                    Glide.with(getContext()).load(file).placeholder(R.drawable.warning).into(imgState);
                    img3Uri = file.getPath();
                    sendImage();
                } else {
                    // The dialog states both the allowed maximum and the measured size in KB. The
                    // upload icon comes back so the user can pick again.
                    new ErrorDialog(getActivity(), "سایز  عکس انتخابی نباید بیشتر از " + userVerificationData.getMaxNationalIdFileSize() + " کیلوبایت باشد.\n" + "سایز عکس فعلی شما " + limit + " کیلوبایت میباشد.").show();
                    imgUpload.setVisibility(View.VISIBLE);
                    imgState.setVisibility(View.GONE);
                }
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                // Picker errors are only printed; the views go back to the state where a new pick
                // is possible.
                error.printStackTrace();
                imgUpload.setVisibility(View.VISIBLE);
                imgState.setVisibility(View.GONE);
            }

            @Override
            public void onCanceled(MediaSource source) {
                imgUpload.setVisibility(View.VISIBLE);
                imgState.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it requests
     * write, read and camera permissions with request code 1 and returns false.
     */
    public boolean checkStoragePermission() {
        if (getActivity().checkCallingOrSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, CAMERA},
                    1);
            return false;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Code 1 is the one used in checkStoragePermission, and the grant results come in the
        // order write, read, camera.
        switch (requestCode) {
            case 1: {
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                }

                return;
            }
        }
    }

    void setGuide() {
        guideImgVw.setImageResource(R.drawable.sample_image);
        // The maximum shown here is the same bound that onMediaFilesPicked enforces on the picked
        // file.
        guideTv.setText(getResources().getString(R.string.personal_quetion2) + "حجم تصاویر ارسالی حداقل " +  userVerificationData.getMinNationalIdFileSize() + " و حداکثر " +  userVerificationData.getMaxNationalIdFileSize() + " کیلوبایت می باشد.");
    }

}
