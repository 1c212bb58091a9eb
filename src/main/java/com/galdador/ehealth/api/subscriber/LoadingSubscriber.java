/*
 * RxJava subscriber that shows a cancellable loading dialog while a subscription runs and reports
 * failures as toasts. The dialog is built in the constructor with this subscriber as its cancel
 * listener, shown in onStart and dismissed on completion or error; cancelling the dialog
 * unsubscribes.
 */
package com.galdador.ehealth.api.subscriber;

import android.content.Context;
import android.widget.Toast;

import com.galdador.utils.LogUtils;
import com.galdador.view.LoadingCancelListener;
import com.galdador.view.LoadingDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

public abstract class LoadingSubscriber<T> extends Subscriber<T> implements LoadingCancelListener {

    private LoadingDialog mLoadingDialog;
    private Context context;

    public LoadingSubscriber(Context context) {
        this.context = context;
        mLoadingDialog = new LoadingDialog(context, this);
    }

    public void showLoading() {
        // Rebuilds the dialog if it was cleared, and does not show one that is already visible.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context, this);
            mLoadingDialog.show();
        } else if (!mLoadingDialog.isShowing())
            mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null) {
            try {
                // Exceptions from dismiss are printed, not propagated, so completion and error
                // handling still continue.
                mLoadingDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        showLoading();
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        LogUtils.e("onError", e);
        // Connection and timeout failures get a fixed network-check message; other errors show
        // their own message.
        if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            Toast.makeText(context, "请检查网络连接是否正常!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        if (!this.isUnsubscribed()) {
            LogUtils.v("cancel");
            this.unsubscribe();
        }
    }
}
