/*
 * Lets the user get invoice data either by scanning a QR code or by typing it in, then hands off
 * to InvoiceActivity. onCreate reads the report case and type extras once, and both entry paths
 * pass them on unchanged with an "InputType" of "Scanned" or "Manual". The scanned path also adds
 * the "QRCode" text returned by ScanQRcodeActivity. Each onStart asks for camera and storage
 * permission through EasyPermissions when they are not yet held, and the system's permission
 * answer is routed back into EasyPermissions.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TReportCaseInfo;

import java.util.List;

public class ScanInvoiceActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Case record read from the launching intent and forwarded as-is; it stays null if the caller
     * did not supply it.
     */
    private TReportCaseInfo reportCase;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_scan_invoice, "发票扫描");
        ButterKnife.bind(this);
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra("ReportCaseInfo");
        type = getIntent().getStringExtra("type");
    }

    @OnClick(R.id.ivScanQRcode)
    public void goScan(View view) {
        Intent intent = new Intent(this, ScanQRcodeActivity.class);
        // Both scan entry points use request code 0, and onActivityResult treats every returned
        // intent the same whatever its request code.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tvClickAndScan)
    public void goQRcodeScan(View view) {
        Intent intent = new Intent(this, ScanQRcodeActivity.class);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tvManualInput)
    public void goInvoiceList(View view) {
        Intent intent = new Intent(this, InvoiceActivity.class);
        intent.putExtra("ReportCaseInfo", reportCase);
        intent.putExtra("type", type);
        intent.putExtra("InputType", "Manual");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a non-empty "QRCode" extra opens InvoiceActivity; a missing result intent or empty
        // text shows a toast instead. resultCode is not consulted, so a scan screen closed without
        // a code lands in the toast branch.
        if (data != null) {
            String qrCode = data.getStringExtra("QRCode");
            if (!TextUtils.isEmpty(qrCode)) {
                Intent intent = new Intent(this, InvoiceActivity.class);
                intent.putExtra("QRCode", qrCode);
                intent.putExtra("ReportCaseInfo", reportCase);
                intent.putExtra("type", type);
                intent.putExtra("InputType", "Scanned");
                startActivity(intent);
            } else {
                showToast("未识别出信息");
            }
        } else {
            showToast("未识别出信息");
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    @Override
    protected void onStart() {
        super.onStart();
        // Running here rather than in onCreate means the request repeats each time the screen
        // comes back to the foreground while a permission is still missing.
        requestCodeQRCodePermissions();
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions call the granted and denied callbacks and rerun the
        // method annotated with request code 1 once all its permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }
}
