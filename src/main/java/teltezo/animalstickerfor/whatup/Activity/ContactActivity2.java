/*
 * Offers two buttons that open PhoneNumberListActivity, one for all contacts and one for deleted
 * contacts. The choice is passed as the "type" extra with the value "all" or "deleted". Both
 * buttons first check the read and write contacts permissions through CommonHelper. If those are
 * missing, the buttons request them with code 101 and show a toast instead of opening the list, so
 * the list opens only on a later tap once the check passes.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import teltezo.animalstickerfor.whatup.Helper.CommonHelper;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

public class ContactActivity2 extends AppCompatActivity {
        public ImageView btnAllContacts;
        public ImageView btnDeletedContact;
        public ImageView img_back;
    /**
     * Both buttons check and request this same pair of permissions, so the list opens only when
     * read and write access are both granted.
     */
    public String[] permission = new String[]{ Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

@Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_contact2);


                btnAllContacts =findViewById(R.id.btnAllContacts);
                btnDeletedContact = findViewById(R.id.btnDeletedContact);
                // reSize runs after the two buttons are looked up, because it passes those fields
                // to HelperResizer.
                reSize();
                TextView textViewTitle=findViewById(R.id.textViewTitle);
                textViewTitle.setText("Contact");
            findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
                // all contacts on click
                btnAllContacts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CommonHelper.isPermissionsGranted(getApplicationContext(),permission)) {
                            // PhoneNumberListActivity receives "all" here and "deleted" from the
                            // other button as its "type" extra.
                            startActivity(new Intent(ContactActivity2.this, PhoneNumberListActivity.class)
                                    .putExtra("type","all"));

                            Log.d("TAG", "onClick:ContactActivity2 true");
                        } else {

                            // Request code 101 is shared by both buttons. This click does not wait
                            // for the answer, so a granted request takes effect only on the next
                            // tap.
                            CommonHelper.requestPermission(ContactActivity2.this, permission, 101);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                Toast.makeText(getApplicationContext(), "Allow permisson", Toast.LENGTH_SHORT).show();

                            }
                            Log.d("TAG", "onClick:ContactActivity2 false");

                        }


                    }
                });
                // deleted contacts on click
                btnDeletedContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (CommonHelper.isPermissionsGranted(getApplicationContext(),permission)) {
                            startActivity(new Intent(ContactActivity2.this, PhoneNumberListActivity.class)
                                    .putExtra("type","deleted"));

                            Log.d("TAG", "onClick:ContactActivity2 true");
                        } else {

                            CommonHelper.requestPermission(ContactActivity2.this, permission, 101);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                Toast.makeText(getApplicationContext(), "Allow permisson", Toast.LENGTH_SHORT).show();

                            }
                            Log.d("TAG", "onClick:ContactActivity2 false");

                        }


                    }
                });
        }
    /**
     * Sizes the two buttons, the back icon and the header through HelperResizer, after
     * getheightandwidth has run.
     */
    private void reSize() {
            HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(btnAllContacts,480,282);
        HelperResizer.setSize(btnDeletedContact,480,282);
        HelperResizer.setSize(findViewById(R.id.imageViewBack),59,59);
        HelperResizer.setSize(findViewById(R.id.header),1080,150,true);
    }


}
