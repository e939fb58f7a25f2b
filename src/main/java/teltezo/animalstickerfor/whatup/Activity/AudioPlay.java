/*
 * Plays one audio file picked from a list passed in the launching Intent, and shows its embedded
 * cover art, its name, a seek bar and the elapsed and total time. onCreate reads the path, the
 * file list and the index, then loads the picture with MediaMetadataRetriever. It then prepares
 * and starts a MediaPlayer and starts a Handler loop that copies the player position to the seek
 * bar and labels. The buttons pause or resume, skip five seconds either way, share the file
 * through a FileProvider, or delete it after a confirmation dialog. The player and the loop are
 * shared by every listener. onBackPressed or onDestroy releases them and sets the player to null,
 * and onPause and onResume check for that null before touching it.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.recoveryapp.databinding.ActivityAudioPlayBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Adapter.AdapterRecoveredAudio;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.MediaScanner;
import teltezo.animalstickerfor.whatup.R;

public class AudioPlay extends AppCompatActivity {
    /**
     * Playback and metadata read this path, while share and delete use the path of
     * arrayList.get(position), so the two are expected to name the same file.
     */
    String path;
    ArrayList<File> arrayList;
    int position;
    MediaPlayer mediaPlayer;
    String songName;
    MediaMetadataRetriever mediaMetadataRetriever;
    /**
     * Bytes of the embedded picture. It stays null when the file has no picture or the retriever
     * could not open it.
     */
    byte art[];
    /**
     * The handler and runnable form the polling loop built in setHandler. They are kept in fields
     * so that onBackPressed and onDestroy can remove the pending callback.
     */
    Handler handler;
    Runnable runnable;
    AdapterRecoveredAudio adapterRecoveredAudio;
    ActivityAudioPlayBinding activityAudioPlayBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAudioPlayBinding=ActivityAudioPlayBinding.inflate(getLayoutInflater());
        setContentView(activityAudioPlayBinding.getRoot());
        reSize();
        Log.d("TAG", "onCreate: audio "+ getIntent().getStringExtra("path"));
        arrayList = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        path = getIntent().getStringExtra("path");
        // The deserialized list replaces the empty one created just above. The index defaults to 0
        // when the "position" extra is absent.
        arrayList = (ArrayList) getIntent().getSerializableExtra("ArrayList");
        position = getIntent().getIntExtra("position", 0);
        Log.d("TAG", "onCreate: audio Path:"+ getIntent().getStringExtra("path")+"\n"+ arrayList.get(position).getName());


        songName = arrayList.get(position).getName();

        mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // The retriever is released once the picture is read, or once it fails.
            try {
                mediaMetadataRetriever.setDataSource(path);
                art = mediaMetadataRetriever.getEmbeddedPicture();
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            // A file the retriever cannot open has no picture either; the player decides below
            // whether it plays.
            e.printStackTrace();
        }


        // With no embedded picture, the built-in music drawable is shown instead.
        if (art != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            activityAudioPlayBinding.imageViewSongImage.setImageBitmap(bitmap);

        } else {
            activityAudioPlayBinding.imageViewSongImage.setImageResource(R.drawable.music);
        }


        activityAudioPlayBinding.textViewSongName.setText(songName);


        try {
            // prepare() is synchronous, so the player is ready to start as soon as it returns
            // without throwing.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
            // An unprepared player cannot start, so the screen says so and closes.
            Toast.makeText(this, "This audio file cannot be played", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                activityAudioPlayBinding.seekBar.setMax(mediaPlayer.getDuration());
            }
        });


        // Playback starts at once, before the listeners below are attached.
        mediaPlayer.start();
        setHandler();


        activityAudioPlayBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The polling loop's setProgress calls also reach this listener with fromUser
                // false. Without this check, every poll would seek the player to its own position.
                if (fromUser) {

                    mediaPlayer.seekTo(progress);
                    // A drag on the seek bar also resumes playback, even if the user had paused
                    // it.
                    mediaPlayer.start();
                    activityAudioPlayBinding.textViewProgress.setText("" + VideoDisplay.convertMillieToHMmSs(mediaPlayer.getCurrentPosition()));

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        activityAudioPlayBinding.imageViewPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon shows the action that is available: play_press while paused,
                // pause_press while playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    activityAudioPlayBinding.imageViewPlay.setImageResource(R.drawable.play_press);

                } else {
                    mediaPlayer.start();
                    activityAudioPlayBinding.imageViewPlay.setImageResource(R.drawable.pause_press);

                }
            }
        });

        activityAudioPlayBinding.imageViewForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The jump is relative to the current position. For example, at 12000 ms forward
                // goes to 17000 ms and rewind goes to 7000 ms.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
            }
        });

        activityAudioPlayBinding.imageViewRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
            }
        });
        activityAudioPlayBinding.includeLayout.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "deleteFiles: "+arrayList.size());
                // Playback pauses while the confirmation is open. "No" resumes it if it was
                // playing, "Yes" deletes the file at the current index.
                final boolean wasPlaying = mediaPlayer.isPlaying();
                if(wasPlaying)
                {

                    mediaPlayer.pause();
                    activityAudioPlayBinding.imageViewPlay.setBackgroundResource(R.drawable.play_unpress);
                }
                Dialog dialog=new Dialog(AudioPlay.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog cannot be cancelled, so it closes only through its Yes or No button.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.delete_dialog_box);

                dialog.findViewById(R.id.imageViewNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (wasPlaying) {
                            mediaPlayer.start();
                            activityAudioPlayBinding.imageViewPlay.setBackgroundResource(R.drawable.play_press);
                        }

                    }
                });

                dialog.findViewById(R.id.imageViewYes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Deletes the entry at the index this screen was opened with.
                        deleteAudio(position);

                    }
                });
                HelperResizer.getheightandwidth(AudioPlay.this);
                HelperResizer.setSize(dialog.findViewById(R.id.deleteImageLayout), 940, 594, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteSign), 159, 159, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewNo), 325, 118, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewYes), 325, 118, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteFiles), 273, 59, true);

                dialog.create();
                dialog.show();
            }
        });
        activityAudioPlayBinding.includeLayout.imageViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                // The shared file comes from the list entry, not from the path extra.
                File file = new File(arrayList.get(position).getPath());
                Log.d("TAG", "onClick: "+file.getAbsolutePath());
                // The authority is the package name plus ".provider". FileProvider accepts it only
                // if a provider with that authority is declared and the file lies in one of its
                // configured paths.
                Uri uri= FileProvider.getUriForFile(getApplicationContext(),  getPackageName()+".provider",file);
                Log.d("TAG", "onClick: "+uri);
                intent.putExtra(Intent.EXTRA_STREAM,uri);
                startActivity(Intent.createChooser(intent,"Share Audio"));
            }
        });
        activityAudioPlayBinding.includeLayout.imageViewBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Scales the playback controls, the cover image and the header icons with HelperResizer.
     * getheightandwidth runs before the setSize calls, as in every resize block in these
     * activities.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(activityAudioPlayBinding.imageViewRewind,111,111);
        HelperResizer.setSize(activityAudioPlayBinding.imageViewForward,111,111);
        HelperResizer.setSize(activityAudioPlayBinding.imageViewPlay,111,111);
        HelperResizer.setSize(activityAudioPlayBinding.imageViewSongImage,750,750);
        HelperResizer.setSize(findViewById(R.id.constraintLayout),1080,150);
        HelperResizer.setSize(findViewById(R.id.imageViewBackBtn),59,59);
        HelperResizer.setSize(findViewById(R.id.imageViewDelete),59,59);
        HelperResizer.setSize(findViewById(R.id.imageViewShare),59,59);
    }

    /**
     * Deletes the file at the given list index from storage. Only when the file exists and the
     * delete succeeds does it hand the file to MediaScanner, call delete on the list entry and
     * leave the screen. If the delete fails, the screen stays open and the player stays paused.
     */
    public void deleteAudio(int index) {
            File file = new File(arrayList.get(index).getPath());
            Log.d("TAG", "deleteFiles: " + arrayList.get(index).getPath() + " " + arrayList.size());
            Log.d("TAG", "deleteFiles: 1" + file.exists() + " CurrentPosition " + index);
            if (file.exists()) {
                Log.d("TAG", "deleteFiles: 1 After" + file.exists());
                if (file.delete()) {
                    Log.d("TAG", "deleteFiles : Delete Delete");
                    new MediaScanner(AudioPlay.this, file);
                    arrayList.get(index).delete();
                    // Leaving through onBackPressed also stops and releases the player and stops
                    // the polling loop.
                    onBackPressed();
                }
            }

    }

    /**
     * Builds the loop that mirrors the player onto the seek bar and both time labels. Each run
     * reposts itself, so the loop lasts until onBackPressed or onDestroy removes the callback.
     */
    private void setHandler() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The guard skips updates while the duration is not yet known.
                    if (mediaPlayer.getDuration() > 0) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        activityAudioPlayBinding.seekBar.setProgress(currentPosition);
                        activityAudioPlayBinding.textViewTotalTime.setText(" "+VideoDisplay.convertMillieToHMmSs(mediaPlayer.getDuration()));
                        activityAudioPlayBinding.textViewProgress.setText(" "+ VideoDisplay.convertMillieToHMmSs(currentPosition));
                    }
                } catch (Exception e) {
                    Log.d("TAG", "run: Exception " + e.getMessage());
                }
                // A zero delay queues the next run right behind the work already on the main
                // thread.
                handler.postDelayed(this, 0);
            }
        };
        // The first run comes 100 ms after setup.
        handler.postDelayed(runnable, 100);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first, and then the player is stopped and
        // released and the loop's callback is removed.
        super.onBackPressed();
        mediaPlayer.stop();
        mediaPlayer.release();

        handler.removeCallbacks(this.runnable);
        // The null marks the player as released, so that onDestroy, onPause and onResume skip it.
        mediaPlayer = null;
    }

    /**
     * Back has already released the player. Any other way out, such as a rotation or the system
     * closing the screen, stops the polling loop and releases the player here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // The handler is still null when onCreate returned early after a failed prepare,
            // because setHandler never ran.
            if (handler != null) {
                handler.removeCallbacks(this.runnable);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the case where Back has already released the player.
        if (mediaPlayer != null) {
            mediaPlayer.pause();

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(mediaPlayer!=null)
        {
            // Starts the player on every resume, including the first resume right after onCreate
            // has already started it.
            mediaPlayer.start();
        }

    }


}
