/*
 * Requests one runtime permission under a caller-chosen request code. When Android reports that a
 * rationale should be shown, a dialog with the rationale comes first, and only its OK button goes
 * on to ask. The answer reaches the activity's permission-result callback with the same code.
 */
package com.selrodex.christmaspicturecollagemaker;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

/**
 * Parent of the editor: asks for a runtime permission, explaining why first when Android says so.
 */
public class BaseFragmentActivity extends FragmentActivity {

    public void requestPermission(final String permission, String rationale, final int requestCode) {
        // Cancel has no listener, so it only closes the dialog and no request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                                    new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
}
