/*
 * Every scan button funnels into openScan with its own code: image 0, video 1, audio 2, document
 * 3. That extra is the only thing that differs between the four launches. The permission check
 * runs on each tap rather than once at start, so access revoked later is caught on the next tap.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import teltezo.animalstickerfor.whatup.Helper.CommonHelper;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

/**
 * Main menu. The four scan buttons open ScanMediaFileActivity with type_scan 0 to 3 once storage
 * access is granted; the other two open the recycle bin and the contacts menu.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Reading and writing storage are checked and requested together, as the scan and the restore
     * need both.
     */
    public String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since reSize finds the buttons by ID.
        reSize();

        findViewById(R.id.btnScanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScan(0);
            }
        });
        findViewById(R.id.btnScanVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScan(1);
            }
        });
        findViewById(R.id.btnScanAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScan(2);
            }
        });
        findViewById(R.id.btnScanDocument).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScan(3);
            }
        });
        findViewById(R.id.btnRecycleBin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recycle bin category screen with no extras.
                startActivity(new Intent(MainActivity.this, RecyclerCategory.class));
            }
        });
        findViewById(R.id.btnContact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ContactActivity2.class));
            }
        });
    }

    /**
     * Without both permissions this tap only requests them with code 101 and opens nothing.
     */
    public void openScan(int type) {
        // Uses CommonHelper's all-or-nothing check, so having read access without write access
        // still counts as not granted.
        if (CommonHelper.isPermissionsGranted(getApplicationContext(), permission)) {
            startActivity(new Intent(MainActivity.this, ScanMediaFileActivity.class).putExtra("type_scan", type));
            Log.d("TAG", "openScan: type_scan " + type);
        } else {
            // The request is made from this activity, so the result with code 101 is delivered to
            // it; the toast shows at once, before the user answers.
            CommonHelper.requestPermission(MainActivity.this, permission, 101);
            Toast.makeText(getApplicationContext(), "Allow permisson", Toast.LENGTH_SHORT).show();
        }
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        // sameRatio keeps each button's 470 x 282 shape; on a 720 px wide screen each one is 313 x
        // 188.
        HelperResizer.setSize(findViewById(R.id.btnScanImage), 470, 282, true);
        HelperResizer.setSize(findViewById(R.id.btnScanVideo), 470, 282, true);
        HelperResizer.setSize(findViewById(R.id.btnScanAudio), 470, 282, true);
        HelperResizer.setSize(findViewById(R.id.btnScanDocument), 470, 282, true);
        HelperResizer.setSize(findViewById(R.id.btnRecycleBin), 470, 282, true);
        HelperResizer.setSize(findViewById(R.id.btnContact), 470, 282, true);
    }
}
