/*
 * Shows a fixed connection-error alert whose single OK button only dismisses it.
 */
package jp.or.tellalia.gcinquiry.model.Util;

import android.app.AlertDialog;
import android.content.Context;

import jp.or.tellalia.gcinquiry.R;

public class MyDialog {

    /**
     * サーバーに接続できなかった時のダイアログ
     */
    public static void badConnectionDialog(Context context) {
        // The dialog is built and shown at once and not returned, so callers cannot close it
        // themselves.
        new AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
                .setTitle("通信エラー")
                .setMessage("サーバーに接続できませんでした。通信環境を確認して、再度お試しください。")
                .setPositiveButton("OK", null)
                .show();
    }
}
