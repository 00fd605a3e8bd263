/*
 * Gets a picture from the camera or the gallery and always delivers it as the same cache file.
 * headPic must run first: it builds headDialog, wires its buttons to pick and creates the
 * cache/photo folder for the shared photo file. checkPermission and onRequestPermissionsResult
 * show the dialog once the camera is allowed. The camera writes straight into photo, a gallery
 * choice is copied into it, and onActivityResult then passes that file to getHeadNet. Each new
 * picture overwrites the last one.
 */
package com.zenletro.ddf.hhsh.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenletro.ddf.hhsh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that gets a picture from the user: headDialog offers the camera or the gallery, and the
 * chosen picture, copied into a file, goes to getHeadNet.
 */
public abstract class BasePhotoActivity extends BaseActivity {
    /**
     * Request codes that tell the camera, gallery and permission results apart in the callbacks.
     */
    private static final int TAKE = 3001, PICK = 3002, PERMISSION = 3003;
    public PopupWindow headDialog;
    /**
     * One fixed file, cache/photo/head.jpg, reused for every picture.
     */
    private File photo;

    /** Makes headDialog, the choice between the camera and the gallery. */
    public void headPic() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_head, null);
        headDialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // All three buttons close the dialog first; the cancel id matches no branch in pick, so it
        // does nothing more.
        for (int id : new int[]{R.id.photo_take, R.id.photo_pick, R.id.photo_cancel}) {
            view.findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    headDialog.dismiss();
                    pick(v.getId());
                }
            });
        }
        photo = new File(getCacheDir(), "photo/head.jpg");
        // Creates the photo folder so that the camera and the copy can write into it.
        photo.getParentFile().mkdirs();
    }

    /** Whether the camera may be used; if not, asks for it and shows the choice once granted. */
    public Boolean checkPermission() {
        // Returns true without asking when the camera is already allowed; otherwise it returns
        // false, and the dialog opens later only if the user grants the permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result on to BaseActivity before handling this screen's own code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because only the camera was requested.
        if (requestCode == PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDialog();
        }
    }

    /** Offers the camera or the gallery. */
    public void showDialog() {
        // headPic must have run before this, or headDialog is still null.
        headDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** The chosen picture, in a file of its own. */
    public abstract void getHeadNet(File file);

    private void pick(int id) {
        if (id == R.id.photo_take) {
            // The camera app writes the full picture into photo through a content URI whose
            // FileProvider authority is the package name plus ".fileprovider"; the write flag lets
            // it do so.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), TAKE);
        } else if (id == R.id.photo_pick) {
            // The gallery returns the chosen picture as a content URI in the result's data.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed choice ends here, so getHeadNet is not called.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A gallery picture is copied into photo, so getHeadNet receives a file for both sources.
        if (requestCode == PICK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photo)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which stops the loop; each pass writes
                // up to 8192 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // After a failed copy it returns, so getHeadNet is not handed the file.
                toastMsg("图片读取失败");
                return;
            }
        }
        // For TAKE the camera has already written photo itself, so no copy is needed.
        if (requestCode == PICK || requestCode == TAKE) {
            getHeadNet(photo);
        }
    }
}
