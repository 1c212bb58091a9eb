/*
 * Contact screen with four tappable rows: phone asks for confirmation and then places a call,
 * email opens a mail composer, and address and postcode are copied to the clipboard. Each handler
 * reads its value from the screen's TextView at tap time, so text set after the listeners are
 * attached, as for one company ID at the end, is the text that gets used.
 */
package com.galdador.ehealth.ui.more;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;

public class RelationUsActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_relation_us, "联系我们");
		RelativeLayout rem = (RelativeLayout) findViewById(R.id.reMobile);
		rem.setOnClickListener(new View.OnClickListener()
		{
			// One builder per listener, reused on every tap; each tap resets its title, message
			// and buttons before showing a new dialog.
			AlertDialog.Builder bud = new AlertDialog.Builder(RelationUsActivity.this);

			@Override
			public void onClick(View v)
			{
				TextView txt = (TextView) findViewById(R.id.reMobile1);
				final String telnum = txt.getText().toString();
				
				bud.setTitle("呼叫");
				bud.setMessage(telnum);
				bud.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{

					public void onClick(DialogInterface dialog, int which)
					{
						// The number is read again at confirmation, from the same TextView shown
						// in the dialog message.
						TextView txt = (TextView) findViewById(R.id.reMobile1);
						final String telnum = txt.getText().toString();
						// ACTION_CALL dials straight away without opening the dialer; starting it
						// needs the CALL_PHONE permission.
						Intent phone = new Intent(
								"android.intent.action.CALL", Uri.parse("tel:"
										+ telnum));
						// 启动
						startActivity(phone);
					}
				});
				bud.setNegativeButton("取消", null);
				bud.show();
			}
		});
		RelativeLayout ree = (RelativeLayout) findViewById(R.id.reEmail);
		ree.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				TextView txt = (TextView) findViewById(R.id.txtEmail);
				final String eMail = txt.getText().toString();
				// SENDTO with a mailto URI offers only mail apps, with the subject and body set to
				// fixed texts.
				Intent data = new Intent(Intent.ACTION_SENDTO); 
				data.setData(Uri.parse("mailto:"+eMail)); 
				data.putExtra(Intent.EXTRA_SUBJECT, "标题"); 
				data.putExtra(Intent.EXTRA_TEXT, "内容");
				startActivity(data);
			}
		});
		RelativeLayout readdr = (RelativeLayout) findViewById(R.id.reAddr);
		readdr.setOnClickListener(new View.OnClickListener()
		{

			

			@Override
			public void onClick(View v)
			{
				TextView txt = (TextView) findViewById(R.id.txtAddr);
				final String addr = txt.getText().toString();
				// Replaces the current clipboard content with the address text.
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);  
				cmb.setText(addr);
				Toast.makeText(RelationUsActivity.this, "地址已经复制!", Toast.LENGTH_SHORT).show();
			}
		});
		RelativeLayout rezip = (RelativeLayout) findViewById(R.id.reZip);
		rezip.setOnClickListener(new View.OnClickListener()
		{

			

			@Override
			public void onClick(View v)
			{
				TextView txt = (TextView) findViewById(R.id.txtZip);
				final String zip = txt.getText().toString();
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);  
				cmb.setText(zip);
				Toast.makeText(RelationUsActivity.this, "邮编已经复制!", Toast.LENGTH_SHORT).show();
			}
		});
		// For this company only the phone row stays visible, and its number is replaced; the phone
		// listener sees the new text because it reads the view on each tap.
		if(appContext.getCompID().equals("C000006_SH"))
		{
			ree.setVisibility(View.GONE);
			readdr.setVisibility(View.GONE);
			rezip.setVisibility(View.GONE);
			((TextView)findViewById(R.id.reMobile1)).setText("400-000-0000");
			
		}
	}
}
