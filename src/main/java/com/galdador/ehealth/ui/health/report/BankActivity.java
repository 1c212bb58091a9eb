/*
 * Shows the bank list fetched through AppApi, lets the user narrow it by a name fragment, and
 * returns the tapped bank to the caller. banks holds the full server list and mData holds the rows
 * currently shown. The item click handler indexes mData, so every adapter refresh must set mData
 * to the same list handed to the adapter. Picking a bank finishes the activity with that TBank in
 * the "bank" extra.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.BankAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TBank;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity {
    /**
     * Full list from the last successful fetch; it stays null until onNext runs, which makes a
     * search before then do nothing.
     */
    List<TBank> banks;
    List<TBank> mData;
    @BindView(R.id.btnSearch)
    ImageButton btnSearch;
    @BindView(R.id.bankList)
    ListView bankList;

    @BindView(R.id.bankName)
    EditText etName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_bank, "银行信息");
        ButterKnife.bind(this);
        getBankList();
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                Intent intent = new Intent(BankActivity.this, ReportAccountActivity.class);
                // arg2 is the tapped row position, and it is a valid index only because mData is
                // the list the current adapter shows.
                intent.putExtra("bank", mData.get(arg2));
                // The choice goes back as RESULT_CANCELED, so the caller must read the "bank" extra
                // rather than rely on RESULT_OK.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
    }

    public void getBankList() {
        AppApi.getInstance().getBankList(new LoadingSubscriber<List<TBank>>(this) {

            @Override
            public void onNext(List<TBank> tBanks) {
                banks = tBanks;
                // An empty response leaves mData and the list untouched and only shows a toast.
                if (banks.size() == 0) {
                    showToast("没有银行信息！");
                } else {
                    mData = banks;
                    BankAdapter adapter = new BankAdapter(BankActivity.this, banks);
                    bankList.setAdapter(adapter);
                }
            }
        });
    }

    @OnClick(R.id.btnSearch)
    public void Search(View v) {
        LoadBank();
    }

    public void LoadBank() {
        if (banks != null) {
            mData = new ArrayList<>();
            for (TBank bk : banks) {
                // Banks with an empty name always pass the filter; the others pass when their name
                // contains the typed text. An empty search box keeps every bank, since
                // contains("") is true. Typing a fragment keeps only the names that include it.
                if (bk.getBANK_NAME().equals("")) {
                    mData.add(bk);
                } else {
                    if (bk.getBANK_NAME().contains(etName.getText().toString())) {
                        mData.add(bk);
                    }
                }
            }
            // mData was replaced above, so row positions in the new adapter match the indexes the
            // click handler reads.
            final BankAdapter adapter = new BankAdapter(this, mData);
            bankList.setAdapter(adapter);
        }


    }
}
