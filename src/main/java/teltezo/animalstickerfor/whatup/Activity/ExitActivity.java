/*
 * Shows a closing screen with a five-star rating, an exit button, a "not now" button and a submit
 * button. starCount is the state shared between the star taps and submit. Each star tap first
 * clears all five stars, then fills every star up to the tapped one and records the count. Submit
 * does nothing while the count is 0. A count of 4 or 5 opens the app's store page, and a count of
 * 1 to 3 opens a mail chooser for feedback. Exit and "not now" both close the app's task through
 * finishAffinity, while Back opens StartActivity instead.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.recoveryapp.databinding.ActivityExitBinding;

import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

public class ExitActivity extends AppCompatActivity {
    ActivityExitBinding activityExitBinding;
    /**
     * Holds 0 until a star is tapped, and after that the rating from 1 to 5.
     */
    int starCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityExitBinding=ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(activityExitBinding.getRoot());
        reSize();
        activityExitBinding.star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all stars first lets a lower rating replace a higher one. For example,
                // tapping star 2 after star 4 leaves only stars 1 and 2 filled.
                disable();
                starCount=1;
                activityExitBinding.star1.setImageResource(R.drawable.star_fill);
            }
        });

        activityExitBinding.star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disable();
                starCount=2;
                activityExitBinding.star1.setImageResource(R.drawable.star_fill);
                activityExitBinding.star2.setImageResource(R.drawable.star_fill);

            }
        });

        activityExitBinding.star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disable();
                starCount=3;
                activityExitBinding.star1.setImageResource(R.drawable.star_fill);
                activityExitBinding.star2.setImageResource(R.drawable.star_fill);
                activityExitBinding.star3.setImageResource(R.drawable.star_fill);
            }
        });

        activityExitBinding.star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disable();
                starCount=4;
                activityExitBinding.star1.setImageResource(R.drawable.star_fill);
                activityExitBinding.star2.setImageResource(R.drawable.star_fill);
                activityExitBinding.star3.setImageResource(R.drawable.star_fill);
                activityExitBinding.star4.setImageResource(R.drawable.star_fill);
            }
        });

        activityExitBinding.star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disable();
                starCount=5;
                activityExitBinding.star1.setImageResource(R.drawable.star_fill);
                activityExitBinding.star2.setImageResource(R.drawable.star_fill);
                activityExitBinding.star3.setImageResource(R.drawable.star_fill);
                activityExitBinding.star4.setImageResource(R.drawable.star_fill);
                activityExitBinding.star5.setImageResource(R.drawable.star_fill);
            }
        });

        activityExitBinding.imageViewExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so the app closes.
                finishAffinity();
            }
        });

        activityExitBinding.imageViewNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        activityExitBinding.imageViewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is ignored until a star has been tapped.
                if(starCount!=0) {
                    // Ratings above 3, that is 4 or 5, go to the store listing, and lower ratings
                    // go to feedback mail.
                    if(starCount>3){
                        final String appPackageName = getPackageName();
                        try {
                            // The market: URI needs an installed store app. If none handles it,
                            // ActivityNotFoundException sends the user to the web version of the
                            // same listing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                    else {
                        // A mailto: URI with ACTION_SENDTO limits the chooser to email apps.
                        Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
                        startActivity(Intent.createChooser(intent,"Chooser Title"));
                    }
                }
            }
        });
    }

    /**
     * Sizes the five stars and the three buttons through HelperResizer, after getheightandwidth
     * has run.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(activityExitBinding.star1,114,109);
        HelperResizer.setSize(activityExitBinding.star2,114,109);
        HelperResizer.setSize(activityExitBinding.star3,114,109);
        HelperResizer.setSize(activityExitBinding.star4,114,109);
        HelperResizer.setSize(activityExitBinding.star5,114,109);
        HelperResizer.setSize(activityExitBinding.imageViewExit,776,222);
        HelperResizer.setSize(activityExitBinding.imageViewNotNow,325,118);
        HelperResizer.setSize(activityExitBinding.imageViewSubmit,325,118);
    }


    /**
     * Resets all five stars to the unfilled image. Every star tap calls it before filling, and it
     * leaves starCount unchanged.
     */
    public void disable() {

        activityExitBinding.star1.setImageResource(R.drawable.star_unfill);
        activityExitBinding.star2.setImageResource(R.drawable.star_unfill);
        activityExitBinding.star3.setImageResource(R.drawable.star_unfill);
        activityExitBinding.star4.setImageResource(R.drawable.star_unfill);
        activityExitBinding.star5.setImageResource(R.drawable.star_unfill);


    }

    /**
     * super is not called, so Back does not finish this screen. Instead, it opens StartActivity on
     * top of it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ExitActivity.this,StartActivity.class));
    }
}
