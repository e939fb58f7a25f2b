/*
 * Shows the recycle bin menu with one button per category and routes a tapped button by its view
 * tag. Image, video, audio and document tags open RestoredData with the matching Type extra; the
 * contact tag opens PhoneNumberListActivity for deleted contacts. Contacts need both read and
 * write contact permissions, and without them a permission request is made instead.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import teltezo.animalstickerfor.whatup.Helper.CommonHelper;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

public class RecyclerCategory extends AppCompatActivity {
    Button btnAudio;
    Button btnContacts;
    Button btnDocument;
    Button btnImage;
    Button btnVideo;
    /**
     * Both must be granted before the deleted-contacts screen opens; 101 is the request code used
     * when asking.
     */
    public String[] permission={Manifest.permission.READ_CONTACTS,Manifest.permission.WRITE_CONTACTS};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recycler_category);
        ((TextView) findViewById(R.id.textViewTitle)).setText("Recycle Bin");
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });
        // getheightandwidth runs before the setSize calls; all five category buttons get the same
        // 470 by 282 size.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.imageViewBack),59,59);
        HelperResizer.setSize(findViewById(R.id.header),1080,150,true);
        HelperResizer.setSize(findViewById(R.id.btnImage),470,282,true);
        HelperResizer.setSize(findViewById(R.id.btnVideo),470,282,true);
        HelperResizer.setSize(findViewById(R.id.btnAudio),470,282,true);
        HelperResizer.setSize(findViewById(R.id.btnDocument),470,282,true);
        HelperResizer.setSize(findViewById(R.id.btnContacts),470,282,true);
    }

    /**
     * The view's tag picks the category, and a tag matching none of the five strings does nothing.
     * Each media branch puts one Type value into the same RestoredData intent;
     * RecoverPhotosAsyncTask sends these same values.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this, RestoredData.class);
        if (view.getTag().equals("recycleImage")) {
            intent.putExtra("Type","Image");
            startActivity(intent);
        } else if (view.getTag().equals("recycleVideo")) {
            intent.putExtra("Type","Video");
            startActivity(intent);
        } else if (view.getTag().equals("recycleAudio")) {
            intent.putExtra("Type","Audio");
            startActivity(intent);
        } else if (view.getTag().equals("recycleDocument")) {
            intent.putExtra("Type","Document");
            startActivity(intent);
        } else if (view.getTag().equals("recycleContact")) {
            if (CommonHelper.isPermissionsGranted(getApplicationContext(), permission)) {
                Intent intent2 = new Intent(this, PhoneNumberListActivity.class);
                // The "deleted" type makes the list load deleted raw contacts and offer a restore
                // prompt on tap.
                intent2.putExtra("type", "deleted");
                startActivity(intent2);
                Log.d("TAG", "onClick:ContactActivity2 true");
            } else {
                CommonHelper.requestPermission(this, permission,101);
                // The toast shows only on HONEYCOMB or later; the permission request is made on
                // every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    Toast.makeText(getApplicationContext(), "Allow permisson", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
