package com.galdador.ehealth.ui.more;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AboutActivity extends BaseActivity
{
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tvEdition)
    TextView tvEdition;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_about, "关于");
        ButterKnife.bind(this);
        tvEdition.setText("版本号：" + appContext.getVersion());
        // The year comes from the device clock each time the screen opens, giving "©", the
        // four-digit year and a space.
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        tvCopyright.setText("©" + df.format(new Date()) + " ");
        if(appContext.getCompID().equals("C000006_SH"))
        {
            // Only the image is removed; the ImageView itself stays in the layout.
            imageView1.setImageDrawable(null);
        }
    }
}
