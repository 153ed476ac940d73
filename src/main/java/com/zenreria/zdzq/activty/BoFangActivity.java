/*
 * Plays one sound passed in by Uri, with a spinning cover, a seek bar with elapsed and total
 * times, a play/pause toggle and a save-a-copy action. init reads the extras, sets the title,
 * wires the controls and calls initPlayer, which prepares the player asynchronously; onPrepared
 * then starts playback and the ProgressThread. That thread and the seek listener share the player,
 * the seek bar and the volatile prepared flag: the thread copies the position into the bar, and
 * each bar change redraws the time labels. onDestroy clears prepared and joins the thread before
 * releasing the player.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mwszgpf.yryrfbrozx.icciyvbms.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityBofangBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.helpers.PermissionDialog;
import app.helpers.ResourceText;

/**
 * 音频播放界面，播放传入的数据
 */
public class BoFangActivity extends AdActivity<ActivityBofangBinding> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private String soundUri;//获取intent中的数据
    /**
     * Index from the "pos" extra; 0 to 3 pick the top bar title and the save name, and any other
     * value leaves both unset.
     */
    private int position;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    @BindView(R.id.total)
    TextView totalTime;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private ObjectAnimator rotateAnimator;

    private MediaPlayer mediaPlayer;
    /**
     * Name for the saved copy, e.g. position 2 gives "专注3"; it stays null for positions outside 0
     * to 3, and saveToMusic then falls back to the Uri's last path segment.
     */
    private String title;
    /**
     * Set only by PlayPauseListener; onPause pauses the player without touching it.
     */
    private boolean paused = false;
    /**
     * Loop condition of ProgressThread; volatile so that a write on the UI thread, such as the one
     * in onDestroy, is seen by the running thread and ends its loop.
     */
    private volatile boolean prepared = false;
    /**
     * Created here but started in onPrepared; a Thread can start only once, so the seek listener
     * swaps in a fresh instance when this one has finished.
     */
    private ProgressThread progressThread = new ProgressThread();

    /**
     * Loads the cover and prepares the Uri from the "model" extra. If setup throws, the loading
     * view closes and a toast says that the sound did not load.
     */
    private void initPlayer() {
        Glide.with(context)
                .load(ResourceText.getCoverImage())
                .into(imgSong);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(BoFangActivity.this, Uri.parse(soundUri));
            //准备始化
            mediaPlayer.prepareAsync();
            //监听播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    BoFangActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BoFangActivity.this.hideLoading();
                            startRotation();
                        }
                    });
                    mediaPlayer.start();
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    // The bar's unit becomes milliseconds: a 185000 ms track gives max 185000,
                    // matching getCurrentPosition and seekTo, so positions go into the bar
                    // unchanged.
                    seekBar.setMax(mediaPlayer.getDuration());
                    // prepared must be true before the thread starts, or its loop condition fails
                    // at once and it exits.
                    prepared = true;
                    progressThread.start();
                }
            });
            // With looping on, playback restarts at zero at the end instead of completing.
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            Toast.makeText(context, "音乐加载失败", Toast.LENGTH_SHORT).show();
        }

    }

    private void startRotation() {
        rotateAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360.0f);
        rotateAnimator.setDuration(5000);//设置动画运行的时长
        rotateAnimator.setStartDelay(0);//设置动画延迟播放时间
        rotateAnimator.setInterpolator(new LinearInterpolator());
        // A repeat count of 1000 gives 1001 turns of 5000 ms each, about 83 minutes of rotation;
        // PlayPauseListener pauses and resumes this animator.
        rotateAnimator.setRepeatCount(1000);//设置动画重复播放次数
        //设置播放动画
        rotateAnimator.start();
    }

    private void bindPlayPauseButton() {
        playOrPause.setOnClickListener(new PlayPauseListener());
    }

    /**
     * Launches the player; the Uri goes in the "model" extra and the index in "pos", which init
     * reads back with 0 as the default.
     */
    public static void start(Context context, String soundUri, int position) {

        Intent intent = new Intent(context, BoFangActivity.class);
        intent.putExtra("model", soundUri);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }


    @Override
    protected void init() {

        // The right button closes the screen and stops the player; onDestroy still runs afterward
        // and releases it.
        topBar.addRightImageButton(R.mipmap.bf_back, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                mediaPlayer.stop();
            }
        });


        // The loading tip stays until onPrepared hides it, or initPlayer hides it on failure.
        showLoading("音乐加载中");

        soundUri = getIntent().getStringExtra("model");
        position = getIntent().getIntExtra("pos", 0);

        // Example: position 1 sets the bar title to 减压 and title to 减压2.
        switch (position) {
            case 0:
                title = "冥想" + (position + 1);
                topBar.setTitle("冥想");
                break;
            case 1:
                title = "减压" + (position + 1);
                topBar.setTitle("减压");
                break;
            case 2:
                title = "专注" + (position + 1);
                topBar.setTitle("专注");
                break;
            case 3:
                title = "白噪音" + (position + 1);
                topBar.setTitle("白噪音");
                break;
        }

        bindPlayPauseButton();

        initPlayer();

        // Called both for drags (fromUser true) and for the ProgressThread's setProgress calls, so
        // the time labels refresh on every position update either way.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The progress is already in milliseconds, so it goes to seekTo unchanged.
                    mediaPlayer.seekTo(BoFangActivity.this.seekBar.getProgress());
                    // Dropping the thumb at the very end rewinds player and bar to zero, which
                    // also keeps the thread's progress-below-max condition true.
                    if (BoFangActivity.this.seekBar.getProgress() == BoFangActivity.this.seekBar.getMax()) {
                        mediaPlayer.seekTo(0);
                        BoFangActivity.this.seekBar.setProgress(0);
                    }
                    // A thread started below needs this flag set to enter its loop.
                    prepared = true;
                    // One thread follows the player: a drag starts a new one only once the last
                    // has ended at the max.
                    if (!progressThread.isAlive()) {
                        progressThread = new ProgressThread();
                        progressThread.start();
                    }
                }
                // Milliseconds to whole seconds for formatTime: 185000 ms becomes 185, shown as
                // 03:05.
                int total = mediaPlayer.getDuration() / 1000;
                int current = mediaPlayer.getCurrentPosition() / 1000;
                proTime.setText(formatTime(current));
                totalTime.setText(formatTime(total));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The save icon only shows a video ad here; the copy is made from onAdClosed.
        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAd();
            }
        });

        showBanner(bannerView);

    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posting to proTime's queue runs the tip and the permission dialog on the UI thread. A
        // granted permission saves the file; a refusal just closes the tip opened here.
        proTime.post(new Runnable() {
            @Override
            public void run() {
                showLoading("下载中");

                PermissionDialog.request(activity,
                        "是否授权存储权限，用于文件保存",
                        "BoFangActivity——download", new PermissionDialog.Callback() {
                            @Override
                            public void onGranted() {
                                saveToMusic();
                            }

                            @Override
                            public void onRefused() {
                                hideLoading();
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });

    }

    /**
     * Copies the playing sound into the public Music folder under the track's name, closes the
     * loading tip and says where the copy went.
     */
    private void saveToMusic() {
        Uri uri = Uri.parse(soundUri);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Example: title 冥想1 gives 冥想1.wav in the Music folder; the extension is .wav in every
        // case.
        File file = new File(dir, (title != null ? title : uri.getLastPathSegment()) + ".wav");
        String message;
        // mkdirs returns false when the folder already exists; opening the output stream below
        // raises an IOException on a real failure.
        dir.mkdirs();
        // try-with-resources closes both streams even when the copy fails, and any IOException
        // turns into the 下载失败 message.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream; a read may fill less
            // than the buffer, so only n bytes are written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            message = "已保存到 " + file.getPath();
        } catch (IOException e) {
            message = "下载失败";
        }
        // The tip is closed on both outcomes.
        hideLoading();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Formats whole seconds as mm:ss with two-digit padding: 125 gives minute 2 and second 5, so
     * "02:05"; 45 gives "00:45"; 7 gives "00:07"; 600 gives "10:00"; 6000 gives "100:00".
     */
    public String formatTime(int totalTime) {
        int minute = 0;
        int second = 0;
        if (totalTime >= 60) {
            minute = totalTime / 60;
            second = totalTime % 60;

            if (minute >= 0 && minute < 10) {
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":0" + second + "";
                } else {
                    return "0" + minute + ":" + second + "";
                }
            } else {
                if (second >= 0 && second < 10) {
                    return minute + ":0" + second + "";
                } else {
                    return minute + ":" + second + "";
                }
            }
        } else if (totalTime < 60) {
            second = totalTime;
            if (second >= 0 && second < 10) {
                return "00:0" + second + "";
            } else {
                return "00:" + second + "";
            }
        }
        return null;
    }

    private class PlayPauseListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.playorpause) {
                // Both isPlaying and paused decide: after onPause the player is stopped but paused
                // is still false, and since isPlaying is then false the tap goes to the start
                // branch.
                if (mediaPlayer.isPlaying() && !paused) {
                    //暂停播放
                    mediaPlayer.pause();
                    paused = true;
                    playOrPause.setImageResource(R.mipmap.bf_start);
                    // pause and resume keep the cover's current angle instead of restarting the
                    // turn.
                    rotateAnimator.pause();
                } else {
                    mediaPlayer.start();
                    paused = false;
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    rotateAnimator.resume();

                }
            }
        }

    }

    class ProgressThread extends Thread {
        @Override
        public void run() {
            // Polls without sleeping, copying the position into the bar, which fires
            // onProgressChanged; it ends when prepared goes false or the bar reaches its max.
            while (prepared && seekBar.getProgress() < seekBar.getMax()) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
            }
        }
    }


    /**
     * 解决退到后台后，音乐继续播放的问题
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        if (mediaPlayer != null) {
            // The icon shows play, matching what PlayPauseListener sets on its own pause.
            playOrPause.setImageResource(R.mipmap.bf_start);
            mediaPlayer.pause();
        }
    }

    /**
     * Ends the progress thread, then releases the player that it reads.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag breaks the thread's loop; join then waits for it to exit so it cannot
        // read a released player. If the wait is interrupted, the interrupt flag is restored and
        // the player is released anyway.
        prepared = false;
        try {
            progressThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mediaPlayer.release();
    }
}
