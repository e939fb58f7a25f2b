/*
 * Each launcher button is wired once in onCreate to a single startActivity call. Rate, share and
 * privacy hand off to other apps through ACTION_VIEW or ACTION_SEND, and start opens MainActivity
 * on top of this screen. Back is overridden without calling super, so it never finishes this
 * activity.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.recoveryapp.databinding.ActivityStartBinding;

import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

/**
 * Launcher screen. Start opens the main menu; rate, share and privacy lead to the store, a share
 * chooser and the privacy page. Back opens the rating screen.
 */
public class StartActivity extends AppCompatActivity {
    ActivityStartBinding activityStartBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStartBinding = ActivityStartBinding.inflate(getLayoutInflater());
        // reSize needs the inflated views, so it follows setContentView.
        setContentView(activityStartBinding.getRoot());
        reSize();

        activityStartBinding.imageViewStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays in the back stack under the main menu.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });

        activityStartBinding.imageViewStartRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package name is read at run time, so both store links point at the package
                // this build installs as.
                final String appPackageName = getPackageName();
                try {
                    // Without a store app the market scheme fails, and the web listing opens
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        activityStartBinding.imageViewStartShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Shares the web form of the listing, not the market: form that rate tries first.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                Log.d("TAG", "onClick: share " + getPackageName());
                startActivity(Intent.createChooser(intent, "Share App"));
            }
        });

        activityStartBinding.imageViewStartPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from the privacy_policy_url string resource, so it can
                // change without touching this code.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        });
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        // sameRatio is used on all seven views, so each keeps its design shape; the 500 x 500 logo
        // stays square at any screen width.
        HelperResizer.setSize(activityStartBinding.imageViewStartLogo, 500, 500, true);
        HelperResizer.setSize(activityStartBinding.imageViewStartText, 700, 150, true);
        HelperResizer.setSize(activityStartBinding.imageViewStart, 534, 158, true);
        HelperResizer.setSize(activityStartBinding.imageViewRateUsBG, 1080, 337, true);
        HelperResizer.setSize(activityStartBinding.imageViewStartRate, 220, 118, true);
        HelperResizer.setSize(activityStartBinding.imageViewStartShare, 220, 118, true);
        HelperResizer.setSize(activityStartBinding.imageViewStartPrivacy, 220, 118, true);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartActivity.this, ExitActivity.class));
    }
}
