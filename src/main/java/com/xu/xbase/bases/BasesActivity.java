package com.xu.xbase.bases;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the content view, binds the views with ButterKnife, then calls
 * initView. Holds the small helpers that the screens share.
 */
public abstract class BasesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shared extras for {@link #openActivity(Class, Bundle)}; callers clear it before use.
     */
    public static Bundle mBundle = new Bundle();
    private ProgressDialog mDialog;
    private ProgressDialog mDialogCancelable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    @Override
    public void onClick(View v) {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A loading dialog that the back key does not close.
     */
    public void showDialog() {
        if (mDialog == null) mDialog = loadingDialog(false);
        if (!isFinishing()) mDialog.show();
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    /**
     * A loading dialog that the back key closes.
     */
    public void showDialogCancelable() {
        if (mDialogCancelable == null) mDialogCancelable = loadingDialog(true);
        if (!isFinishing()) mDialogCancelable.show();
    }

    private ProgressDialog loadingDialog(boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void hideDialogCancelable() {
        if (mDialogCancelable != null && mDialogCancelable.isShowing()) mDialogCancelable.dismiss();
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        hideDialogCancelable();
        super.onDestroy();
    }

    public String getETString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The number in the text, 0 when it is empty or not a number.
     */
    public double getDouble(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The text of a whole number, "0" when it is empty.
     */
    public String getNumber(String text) {
        return TextUtils.isEmpty(text) ? "0" : text.trim();
    }

    public String getStringText(String text) {
        return text == null ? "" : text;
    }

    public String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public String getTimeMinute(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Limits the number typed in the field to the given count of decimals.
     */
    public void setEditText(EditText editText, final int decimals) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                int dot = result.indexOf('.');
                if (dot >= 0 && result.length() - dot - 1 > decimals) {
                    // A number set into the field (setText filters against an empty dest) keeps its
                    // allowed decimals; typing one decimal too many is refused.
                    return dest.length() == 0 ? result.substring(0, dot + (decimals > 0 ? decimals + 1 : 0)) : "";
                }
                return null;
            }
        }});
    }
}
