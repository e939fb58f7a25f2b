/*
 * Plays one video, picked by index from a list of files passed in the starting Intent, on a
 * SurfaceView with on-screen controls. onCreate stores the list, index and path in fields, wires
 * the buttons and seek bar, and starts a polling Runnable. Playback itself starts only once the
 * surface exists, when surfaceCreated attaches the display and calls play. The polling loop and
 * the seek-bar listener both read the one MediaPlayer to keep the bar and the two time labels in
 * step. A null mp marks the player as released, and every lifecycle method checks that before
 * touching it.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.recoveryapp.databinding.ActivityVideoDisplayBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.MediaScanner;
import teltezo.animalstickerfor.whatup.R;

/**
 * Plays one file from the "videoList" extra on a SurfaceView, with a seek bar, 5 s skips,
 * play/pause, delete and share. onBackPressed releases the player, and onDestroy does when the
 * screen closes any other way.
 */
public class VideoDisplay extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * The only player for this screen. It is set to null once released, which is what onPause,
     * onResume and onDestroy test before using it.
     */
    private MediaPlayer mp;
    private SurfaceView mPreview;
    private SurfaceHolder holder;
    ActivityVideoDisplayBinding activityVideoDisplayBinding;
    /**
     * Path of the file to play, set in onCreate from the list entry at position and read by play.
     * Being static, it is shared by every instance of this screen.
     */
    public static String filepath;
    boolean pausing = false;
    /**
     * Created in setHandler. The runnable is removed from this handler on teardown so the refresh
     * loop stops.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Replaced in onCreate by the list from the Intent. The share and delete actions index it with
     * position.
     */
    ArrayList<File> arrayList = new ArrayList<>();
    /**
     * Index into arrayList of the file being shown; static, like filepath.
     */
    static int position;
    float stopPosition = 0.0F;



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVideoDisplayBinding = ActivityVideoDisplayBinding.inflate(getLayoutInflater());
        View view = activityVideoDisplayBinding.getRoot();
        setContentView(view);

        getWindow().setFormat(PixelFormat.UNKNOWN);
        // Must run after setContentView, since it sizes views taken from the inflated binding.
        reSize();

        mPreview = findViewById(R.id.surfaceView);
        holder = mPreview.getHolder();
        // The surface buffer stays 800x480 whatever the view's size, so the frames are scaled into
        // the SurfaceView.
        holder.setFixedSize(800, 480);
        // Registering this activity means surfaceCreated will later attach the display and call
        // play; playback cannot begin before that callback.
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        mp = new MediaPlayer();
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; together with the list it picks the file to
        // play.
        position = intent.getIntExtra("position", 0);
        // The list must be present and hold an entry at position, or the get on the next line
        // throws and onCreate fails.
        arrayList = (ArrayList<File>) intent.getSerializableExtra("videoList");


        filepath = arrayList.get(position).getPath();
        Log.d("TAG", "onCreate:Video "+arrayList.get(position).getPath());

        // The polling loop starts before the player is prepared. Until then, its duration check
        // and its catch block keep it from updating the views.
        setHandler();

        activityVideoDisplayBinding.imageViewForward.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Jumps 5000 ms past the current position, e.g. from 12000 to 17000; the value
                // goes to seekTo as is.
                mp.seekTo(mp.getCurrentPosition()+5000);
            }
        });
        activityVideoDisplayBinding.imageViewRewind.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Jumps back 5000 ms, e.g. from 8000 to 3000; the result goes to seekTo without a
                // lower bound.
                mp.seekTo(mp.getCurrentPosition()-5000);
            }
        });
        activityVideoDisplayBinding.imageViewPlay.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Log.d("TAG", "onClick: PLayClick");

                // The icon follows the new state: the play icon after pausing, the pause icon
                // after starting.
                if(mp.isPlaying()){
                    mp.pause();
                    activityVideoDisplayBinding.imageViewPlay.setImageResource(R.drawable.play_press);
                }
                else
                {
                    mp.start();
                    activityVideoDisplayBinding.imageViewPlay.setImageResource(R.drawable.pause_press);
                }
            }
        });
        activityVideoDisplayBinding.imageViewVideoDelete.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Read before pausing, because once paused isPlaying would report false and the No
                // button could not tell what to restore.
                final boolean wasPlaying = mp.isPlaying();
                if(wasPlaying){
                    mp.pause();
                    activityVideoDisplayBinding.imageViewPlay.setImageResource(R.drawable.play_unpress);
                }
                Dialog dialog = new Dialog(VideoDisplay.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the dialog closes only through Yes or No, and the paused
                // state is always settled by one of them.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.delete_dialog_box);
                dialog.findViewById(R.id.imageViewNo).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // No resumes playback only if the video was playing before the delete tap.
                        if (wasPlaying) {
                            mp.start();
                            activityVideoDisplayBinding.imageViewPlay.setImageResource(R.drawable.pause_press);
                        }
                    }
                });
                dialog.findViewById(R.id.imageViewYes).setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // deleteVideo closes the screen only when the file is really removed;
                        // otherwise the dialog is gone and playback stays paused.
                        deleteVideo();
                    }
                });
                // Screen metrics are read again before the dialog's views are scaled to their
                // design sizes.
                HelperResizer.getheightandwidth(VideoDisplay.this);
                HelperResizer.setSize(dialog.findViewById(R.id.deleteImageLayout),940,594,true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteSign),159,159,true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewNo),325,118,true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewYes),325,118,true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteFiles),273,59,true);
                dialog.create();
                dialog.show();
            }
        });

        activityVideoDisplayBinding.imageViewVideoShare.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                File videoItem = new File(arrayList.get(position).getPath());
                Log.d("TAG", "onClick: "+videoItem.getAbsolutePath());
                // Shares through a FileProvider content URI under the authority
                // "<package>.provider", not a raw file path.
                Uri videoURI = FileProvider.getUriForFile(getApplicationContext(),getApplicationContext().getPackageName()+".provider",videoItem);
                Log.d("TAG", "onClick: "+ videoURI);
                intent.putExtra(Intent.EXTRA_STREAM, videoURI);
                startActivity(Intent.createChooser(intent, "Share Video"));
            }
        });
        activityVideoDisplayBinding.imageViewVideobackBtn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the player is stopped and released the same way as
                // with the system Back key.
                onBackPressed();
            }
        });
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar's range is the duration in milliseconds, matching the positions the
                // polling loop and user drags use.
                activityVideoDisplayBinding.seekBar.setMax(mp.getDuration());
            }
        });

        activityVideoDisplayBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from the polling loop also fires this callback, with fromUser false;
                // only real drags may seek, or the loop would keep seeking to where it already is.
                if(fromUser) {
                    mp.seekTo(progress);
                    // A drag always resumes playback, even if the video was paused.
                    mp.start();
                    int currentPosition =mp.getCurrentPosition();
                    activityVideoDisplayBinding.textViewCurrentTime.setText(""+convertMillieToHMmSs(mp.getCurrentPosition()));
                    // The "total" label shows the time left, e.g. duration 90000 and position
                    // 30000 give 01:00.
                    activityVideoDisplayBinding.textViewTotalTime.setText(""+convertMillieToHMmSs(mp.getDuration()- mp.getCurrentPosition()));
                    Log.d("TAG", "onProgressChanged: "+convertMillieToHMmSs(mp.getDuration()-currentPosition));
               }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


    }
    /**
     * Scales the controls and the two bars to design sizes; getheightandwidth must run first so
     * the scaling uses this screen's metrics.
     */
    private void reSize() {
       HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewPlay,111,111);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewForward,111,111);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewRewind,111,111);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewVideoDelete,53,59);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewVideoShare,59,59);
        HelperResizer.setSize(activityVideoDisplayBinding.imageViewVideobackBtn,59,59);
        HelperResizer.setSize(activityVideoDisplayBinding.constraintLayout,1080,150,true);
        HelperResizer.setSize(activityVideoDisplayBinding.footerVideo,1080,337,true);


    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder) {
        // The display can only be attached once the surface exists, which is why playback starts
        // here and not in onCreate.
        mp.setDisplay(holder);
        play();
    }

    /**
     * start() is reached only once prepare has succeeded. A file that cannot be set or prepared
     * is reported and the screen closes.
     */
    public void play() {
        try {
            // prepare is synchronous, so start runs only after the file is loaded on this thread.
            mp.setDataSource(filepath);
            mp.prepare();
            mp.start();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "This video file cannot be played", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
    }

    protected void onPause() {
        super.onPause();
        if (mp != null) {
            // Pauses without releasing, so onResume can continue from the same position.
            mp.pause();
        }

    }
    public void deleteVideo(){

        File videoItem = new File(arrayList.get(position).getPath());
        if (videoItem.exists()) {
            Log.d("TAG", "deleteFiles: 1 After" +videoItem.exists());
            // MediaScanner is told about the file only after the delete has succeeded.
            if (videoItem.delete()) {
                Log.d("TAG", "deleteFiles : Delete Delete");
                new MediaScanner(getApplicationContext(), videoItem);
                arrayList.get(position).delete();
                // Leaving through onBackPressed also stops and releases the player and stops the
                // polling loop.
                onBackPressed();

            }
        }

    }

    /**
     * Integer division drops the milliseconds, hours wrap at 24, and the hour field appears only
     * when it is non-zero. For example, 3725000 ms is 3725 s, giving 01:02:05, and 65000 ms gives
     * 01:05.
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long sec = seconds % 60;
        long min = (seconds / 60) % 60;
        long hrs = (seconds / 3600) % 24;
        if (hrs > 0) {
            return String.format("%02d:%02d:%02d", hrs, min, sec);
        } else {
            return String.format("%02d:%02d", min, sec);
        }
    }

    private void setHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    // Duration is not positive before the player is prepared, so nothing is
                    // updated then. A null or released player throws instead, and the exception
                    // lands in the catch.
                    if (mp.getDuration() > 0) {

                        int currentPosition =mp.getCurrentPosition();
                        activityVideoDisplayBinding.seekBar.setProgress(currentPosition);
                        activityVideoDisplayBinding.textViewTotalTime.setText(" "+convertMillieToHMmSs(mp.getDuration()- currentPosition));
                        activityVideoDisplayBinding.textViewCurrentTime.setText(" "+convertMillieToHMmSs(currentPosition));
                    }
                } catch (Exception exception) {
                    Log.d("TAG", "run: Exception "+ exception.getMessage());
                }

                // Re-posts itself with no delay, so after the first 100 ms it runs again on every
                // pass of the main looper until removeCallbacks drops it.
                handler.postDelayed(this, 0);
            }
        };
        handler.postDelayed(runnable, 100);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the screen first. The player is then stopped, released and
        // nulled, so later lifecycle calls skip it.
        super.onBackPressed();
        mp.stop();
        mp.release();
        // The loop runs on the same main thread, so it cannot run between the release above and
        // this removal.
        handler.removeCallbacks(runnable);
        mp = null;
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Back has already released the player. Any other way out, such as a rotation or the system
     * closing the screen, stops the polling loop and releases the player here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mp != null) {
            handler.removeCallbacks(runnable);
            mp.release();
            mp = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts playback on every resume, whether or not the video was playing before the pause.
        if(mp!=null)
        {
            mp.start();
        }


    }
}
